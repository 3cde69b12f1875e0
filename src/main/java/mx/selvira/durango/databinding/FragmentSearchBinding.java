/*
 * Wraps the fragment_search layout, whose root is a ConstraintLayout, giving typed access to a
 * child container, the app's CustomSearchView and a progress bar. Both inflate overloads inflate
 * the layout and then call bind. bind finds the three children by id in order and either builds
 * the holder or throws a NullPointerException naming the first child it could not find.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.CustomSearchView;

public final class FragmentSearchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout childContainer;

  /**
   * Declared as the app's CustomSearchView, so the view with this id must be that class or a
   * subclass, else bind throws ClassCastException.
   */
  @NonNull
  public final CustomSearchView customSearchView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout childContainer, @NonNull CustomSearchView customSearchView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.customSearchView = customSearchView;
    this.progressBar = progressBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the root is added to it in the next step only
    // when attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: with childContainer and progressBar both absent, the
      // block is left at childContainer, so that is the only id named.
      id = AppResources.id.childContainer;
      FrameLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = AppResources.id.customSearchView;
      CustomSearchView customSearchView = ViewBindings.findChildViewById(rootView, id);
      if (customSearchView == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views; the root itself is cast, so a
      // non-ConstraintLayout root throws ClassCastException here.
      return new FragmentSearchBinding((ConstraintLayout) rootView, childContainer, customSearchView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
