/*
 * Runs initialization of an AdsInitializer for a given context while holding the initializer's
 * lock, so runs that share that lock don't overlap.
 */
package ads.callbacks;

import android.content.Context;

public final class ContextRunnable implements Runnable
{
    public final int mode;
    public final AdsInitializer owner;
    public final Context context;

    public ContextRunnable(AdsInitializer in1, Context in2, int in3)
    {
        mode = in3;
        owner = in1;
        context = in2;
    }

    @Override
    public final void run()
    {
        // Both branches do the same thing, so any mode value gives the same behavior.
        switch(mode)
        {
            case 0:
                synchronized(owner.lock)
                {
                    owner.initialize(context);
                }
                break;
            default:
                synchronized(owner.lock)
                {
                    owner.initialize(context);
                }
                break;
        }
    }
}
