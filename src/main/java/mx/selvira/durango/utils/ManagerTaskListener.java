/*
 * Routes completion and failure callbacks to static handlers on DeviceTokenHelper,
 * TopicSubscriptionManager and AdMobManager; the mode set at construction picks the handler, and
 * the stored context value is passed through unchanged.
 */
package mx.selvira.durango.utils;

import com.google.android.gms.internal.ads.f9;

import g7.i_2;

import q3.l_2;

import t4.MyClassC;
import t4.a_2;
import t4.e_2;

// Shared callback for the manager classes; mode selects which handler receives the result.
public final class ManagerTaskListener implements l_2, MyClassC, a_2 {
    public final int mode;
    public final i_2 context;

    public ManagerTaskListener(int i, i_2 appContext) {
        this.mode = i;
        this.context = appContext;
    }

    @Override
    public void d(e_2 task) {
        // Mode 1 goes to the token handler and mode 2 to the topic completion handler; any other
        // mode, including 3, falls to handleTopicTaskResult.
        switch (this.mode) {
            case 1:
                DeviceTokenHelper.handleTokenTaskComplete(this.context, task);
                return;
            case 2:
                TopicSubscriptionManager.handleTopicTaskComplete(this.context, task);
                return;
            default:
                TopicSubscriptionManager.handleTopicTaskResult(this.context, task);
                return;
        }
    }

    @Override
    public void value2(f9 status) {
        // Ignores mode, so every instance sends this callback to AdMobManager.
        AdMobManager.handleInitializationComplete(this.context, status);
    }

    @Override
    public void z(Exception exc) {
        // Only mode 3 reaches onSubscribeTopicFailed; modes 1 and 2, like any other value, land in
        // handleTopicTaskFailure.
        switch (this.mode) {
            case 3:
                TopicSubscriptionManager.onSubscribeTopicFailed(this.context, exc);
                return;
            default:
                TopicSubscriptionManager.handleTopicTaskFailure(this.context, exc);
                return;
        }
    }
}
