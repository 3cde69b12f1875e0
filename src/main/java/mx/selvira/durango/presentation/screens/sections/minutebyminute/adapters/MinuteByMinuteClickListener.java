/*
 * Click handler for MinuteByMinuteAdapter items that passes its bound MinuteByMinuteUI to the
 * adapter's onItemClick callback when the view is tapped.
 */
package mx.selvira.durango.presentation.screens.sections.minutebyminute.adapters;

import android.view.View;

import mx.selvira.durango.presentation.screens.sections.uimodels.MinuteByMinuteUI;

public final /* synthetic */ class MinuteByMinuteClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch; 0 and every other value make the same call.
     */
    public final /* synthetic */ int kind;
    public final MinuteByMinuteAdapter adapter;
    public final MinuteByMinuteUI uiModel;

    /**
     * Captures the adapter and the item when the holder is bound, so a click reports the item this
     * listener was created with.
     */
    public /* synthetic */ MinuteByMinuteClickListener(MinuteByMinuteAdapter minuteByMinuteAdapter, MinuteByMinuteUI minuteByMinuteUI, int i) {
        this.kind = i;
        this.adapter = minuteByMinuteAdapter;
        this.uiModel = minuteByMinuteUI;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both holder layouts report the tapped item to the adapter's click callback.
        switch (this.kind) {
            case 0:
                this.adapter.getOnItemClick().invoke(this.uiModel);
                return;
            default:
                this.adapter.getOnItemClick().invoke(this.uiModel);
                return;
        }
    }
}
