/*
 * Lets a single class act as ToggleListener, ResultCallback and g1_2 for SigloTvPlayerFragment,
 * passing the stored fragment into the fragment's static handlers.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.player;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.g1_2;

import callbacks.ResultCallback;

import listeners.ToggleListener;

// Routes the fragment's listener callbacks; callbackId selects the handler.
public final class SigloTvPlayerCallbacks implements ToggleListener, ResultCallback, g1_2 {
  public final int callbackId;
  public final SigloTvPlayerFragment fragment;

  public SigloTvPlayerCallbacks(SigloTvPlayerFragment fragment, int callbackId) {
    this.callbackId = callbackId;
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    switch (callbackId) {
      // Only id 3 reaches the alternate menu handler; every other id, including 0, falls through
      // to onMenuItemClicked.
      case 3:
        return SigloTvPlayerFragment.onAlternateMenuItemClicked(fragment, item);
      default:
        return SigloTvPlayerFragment.onMenuItemClicked(fragment, item);
    }
  }

  @Override
  public void onToggled(boolean enabled) {
    switch (callbackId) {
      // Only id 0 reaches onToggleChanged; any other id, such as 3, goes to
      // onAlternateToggleChanged.
      case 0:
        SigloTvPlayerFragment.onToggleChanged(fragment, enabled);
        return;
      default:
        SigloTvPlayerFragment.onAlternateToggleChanged(fragment, enabled);
        return;
    }
  }

  @Override
  public void onResult(Object result) {
    // callbackId is ignored here, and the cast throws ClassCastException if the result is not an
    // ActivityResult.
    SigloTvPlayerFragment.onActivityResultReceived(fragment, (ActivityResult) result);
  }
}
