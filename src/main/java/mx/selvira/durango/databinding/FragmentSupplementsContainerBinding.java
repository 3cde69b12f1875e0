/*
 * Binds a layout whose root is a NestedScrollView holding a loading ProgressBar and the
 * supplementsList RecyclerView. inflate loads the layout and defers to bind, which finds both
 * children in that order. bind returns the binding when both exist and otherwise throws, naming
 * the first missing id.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class FragmentSupplementsContainerBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView supplementsList;

  private FragmentSupplementsContainerBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar loading, @NonNull RecyclerView supplementsList) {
    this.rootView = rootView;
    this.loading = loading;
    this.supplementsList = supplementsList;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplementsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplementsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself. Attaching is done by hand
    // just below, and only then must parent be non-null.
    View root = inflater.inflate(AppResources.layout.fragment_supplements_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplementsContainerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in a fixed order. The first null breaks out with id still set to that view's id.
    missingId: {
      id = AppResources.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = AppResources.id.supplementsList;
      RecyclerView supplementsList = ViewBindings.findChildViewById(rootView, id);
      if (supplementsList == null) {
        break missingId;
      }

      // The root must really be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentSupplementsContainerBinding((NestedScrollView) rootView, loading,
          supplementsList);
    }
    // Example: if loading exists but supplementsList does not, id is
    // AppResources.id.supplementsList and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
