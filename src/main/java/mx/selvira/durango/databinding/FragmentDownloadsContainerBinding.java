/*
 * Turns the downloads screen layout into an object holding typed references to its
 * constraint-layout root and nine descendants. These are a button, a progress bar, several text
 * views, a scroll view and two header-text and list pairs. Callers reach it through either inflate
 * overload, both of which hand the new view tree to bind, and bind may also be called on a tree
 * inflated elsewhere. bind requires every one of the nine IDs, checked in a fixed order, and
 * builds the binding only when all are present. The root is cast rather than looked up.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class FragmentDownloadsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearAllButton;

  @NonNull
  public final TextView emptyMessageTextView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView newspapersHeaderTextView;

  @NonNull
  public final RecyclerView newspapersRecyclerView;

  /**
   * Found anywhere below the root, at any depth, like every other field here.
   */
  @NonNull
  public final NestedScrollView scrollViewDownloads;

  @NonNull
  public final TextView supplementsHeaderTextView;

  @NonNull
  public final RecyclerView supplementsRecyclerView;

  private FragmentDownloadsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearAllButton, @NonNull TextView emptyMessageTextView,
      @NonNull TextView errorMessageTextView, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView newspapersHeaderTextView, @NonNull RecyclerView newspapersRecyclerView,
      @NonNull NestedScrollView scrollViewDownloads, @NonNull TextView supplementsHeaderTextView,
      @NonNull RecyclerView supplementsRecyclerView) {
    this.rootView = rootView;
    this.clearAllButton = clearAllButton;
    this.emptyMessageTextView = emptyMessageTextView;
    this.errorMessageTextView = errorMessageTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.newspapersHeaderTextView = newspapersHeaderTextView;
    this.newspapersRecyclerView = newspapersRecyclerView;
    this.scrollViewDownloads = scrollViewDownloads;
    this.supplementsHeaderTextView = supplementsHeaderTextView;
    this.supplementsRecyclerView = supplementsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and does not attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater uses parent
    // only for layout params and the explicit addView below does the attaching. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.fragment_downloads_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadsContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup overwrites id before searching, so breaking out of this block leaves id pointing
    // at the first view that was not found, and later IDs are never checked.
    missingId: {
      id = AppResources.id.clearAllButton;
      Button clearAllButton = (Button) ViewBindings.findChildViewById(rootView, id);
      // If a view of the wrong type carries this ID, the cast above fails with ClassCastException
      // rather than taking the missing-ID path.
      if (clearAllButton == null) {
        break missingId;
      }

      id = AppResources.id.emptyMessageTextView;
      TextView emptyMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageTextView == null) {
        break missingId;
      }

      id = AppResources.id.errorMessageTextView;
      TextView errorMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = AppResources.id.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = AppResources.id.newspapersHeaderTextView;
      TextView newspapersHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newspapersHeaderTextView == null) {
        break missingId;
      }

      id = AppResources.id.newspapersRecyclerView;
      RecyclerView newspapersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (newspapersRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.scrollViewDownloads;
      NestedScrollView scrollViewDownloads = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDownloads == null) {
        break missingId;
      }

      id = AppResources.id.supplementsHeaderTextView;
      TextView supplementsHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supplementsHeaderTextView == null) {
        break missingId;
      }

      id = AppResources.id.supplementsRecyclerView;
      RecyclerView supplementsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (supplementsRecyclerView == null) {
        break missingId;
      }

      // Reaching here means all nine lookups succeeded. Casting the root throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentDownloadsContainerBinding((ConstraintLayout) rootView, clearAllButton,
          emptyMessageTextView, errorMessageTextView, loadingProgressBar, newspapersHeaderTextView,
          newspapersRecyclerView, scrollViewDownloads, supplementsHeaderTextView,
          supplementsRecyclerView);
    }
    // getResourceName gives the package-qualified name, for example a string ending in
    // id/clearAllButton when that button is absent, and the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
