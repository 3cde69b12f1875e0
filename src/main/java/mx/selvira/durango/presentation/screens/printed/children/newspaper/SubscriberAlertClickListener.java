package mx.selvira.durango.presentation.screens.printed.children.newspaper;

import android.view.View;

import com.google.android.material.bottomsheet.d_2;

/**
 * One class serves two buttons. Action 0 runs subscribe, and any other value runs dismiss. The
 * fragment and bottomSheet are passed through to either call.
 */
public final class SubscriberAlertClickListener implements View.OnClickListener {
    public final int action;
    public final NewspaperContainerFragment fragment;
    public final d_2 bottomSheet;

    public SubscriberAlertClickListener(NewspaperContainerFragment newspaperContainerFragment, d_2 bottomsheetdialog, int i) {
        this.action = i;
        this.fragment = newspaperContainerFragment;
        this.bottomSheet = bottomsheetdialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            NewspaperContainerFragment$showSubscriberAlert$1$1.dismiss(this.fragment, this.bottomSheet, view);
        } else {
            NewspaperContainerFragment$showSubscriberAlert$1$1.subscribe(this.fragment, this.bottomSheet, view);
        }
    }
}
