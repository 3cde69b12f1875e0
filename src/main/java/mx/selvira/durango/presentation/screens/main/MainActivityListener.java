/*
 * Callback object that forwards toolbar menu clicks and a Boolean result to static handlers on the
 * MainActivity it holds.
 */
package mx.selvira.durango.presentation.screens.main;

import android.view.MenuItem;

import androidx.appcompat.widget.g1_2;

import com.google.android.material.navigation.h_2;

public final class MainActivityListener implements d.MyClassA, h_2, g1_2 {
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Returns the handler's result, so true marks the click as consumed.
        return MainActivity.onToolbarMenuItemClick(this.activity, menuItem);
    }

    @Override
    public final void value2(Object obj) {
        // Unboxing throws if obj is null or is not a Boolean.
        boolean booleanValue = (Boolean) obj;
        MainActivity.onNotificationPermissionResult(this.activity, booleanValue);
    }
}
