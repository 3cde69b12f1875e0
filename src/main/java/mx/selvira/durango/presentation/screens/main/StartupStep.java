/*
 * Passes an initialization result to one of two static handlers, chosen by an action code given at
 * construction.
 */
package mx.selvira.durango.presentation.screens.main;

import mx.selvira.durango.utils.AdMobManager;

public final class StartupStep {
    public final int action;

    public StartupStep(int i) {
        this.action = i;
    }

    public final void dispatch(v3.MyClassA result) {
        // Only code 0 goes to MainActivity; every other code, such as 1, goes to AdMobManager.
        switch (this.action) {
            case 0:
                MainActivity.onMobileAdsInitialized(result);
                return;
            default:
                AdMobManager.onInitializationComplete(result);
                return;
        }
    }
}
