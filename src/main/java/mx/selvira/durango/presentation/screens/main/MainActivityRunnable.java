/*
 * Runnable that runs one of five static MainActivity steps, chosen by an action code fixed at
 * construction, so one class serves several posted tasks.
 */
package mx.selvira.durango.presentation.screens.main;

public final class MainActivityRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 to 3 each have their own case; any other value, such as 4 or -1, falls through
        // to showing the delayed interstitial ad.
        switch (this.action) {
            case 0:
                MainActivity.onCoverLoadDelayed(this.activity);
                return;
            case 1:
                MainActivity.handlePushIntentOnResume(this.activity);
                return;
            case 2:
                MainActivity.handlePendingPushAfterAd(this.activity);
                return;
            case 3:
                MainActivity.enlargeCoverIconSafely(this.activity);
                return;
            default:
                MainActivity.showInterstitialAdDelayed(this.activity);
                return;
        }
    }
}
