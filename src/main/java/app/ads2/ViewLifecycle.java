/*
 * Contract for objects bound to a view that react to pause and resume.
 */
package app.ads2;

import android.view.View;

public interface ViewLifecycle {
    void bindView(View view);

    void onPause();

    void onResume();
}
