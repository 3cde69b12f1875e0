/*
 * Adds no members to LoadCallbackBase; TaskRunnable's interstitial and rewarded cases cast their
 * callbacks to it.
 */
package app.tasks;

import app.callbacks.LoadCallbackBase;

public abstract class BaseTask extends LoadCallbackBase {
}
