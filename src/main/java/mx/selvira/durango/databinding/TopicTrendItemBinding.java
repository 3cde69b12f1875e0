/*
 * Wraps topic_trend_item, a layout whose root is itself the label TextView. No child lookup
 * happens, so bind can fail only on a null root or a root that is not a TextView.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.selvira.durango.AppResources;

public final class TopicTrendItemBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private TopicTrendItemBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTrendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.topic_trend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTrendItemBinding bind(@NonNull View rootView) {
    // This check makes a null root fail with a message naming the parameter, rather than failing
    // at the cast or at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvLabel and rootView are the same object, so setting text through either one changes the
    // single view.
    TextView tvLabel = (TextView) rootView;

    return new TopicTrendItemBinding((TextView) rootView, tvLabel);
  }
}
