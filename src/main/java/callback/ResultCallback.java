/*
 * Abstract callback with two hooks, one for a text message and one for a Result.
 */
package callback;

import result.Result;

public abstract class ResultCallback {
    public abstract void onMessage(String message);

    public abstract void onResult(Result result);
}
