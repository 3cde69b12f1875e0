/*
 * Runnable that applies one of two toolbar backgrounds to a SectionActivity, chosen by an action
 * code fixed at construction.
 */
package mx.selvira.durango.presentation.screens.sections;

public final class ToolbarBackgroundRunnable implements Runnable {
    public final int action;
    public final SectionActivity activity;

    public ToolbarBackgroundRunnable(SectionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only action 0 gives the solid background. Every other value, not just 1, falls to the
        // gradient.
        switch (this.action) {
            case 0:
                SectionActivityKt.applyToolbarSolidBackground(this.activity);
                return;
            default:
                SectionActivityKt.applyToolbarGradientBackground(this.activity);
                return;
        }
    }
}
