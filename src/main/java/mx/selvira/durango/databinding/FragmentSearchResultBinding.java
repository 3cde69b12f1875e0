/*
 * Wraps the fragment_search_result layout, a ConstraintLayout root with a result RecyclerView and
 * a bottom spacer, as typed fields. Both inflate overloads inflate the layout and then call bind.
 * bind finds both children by id and either builds the holder or throws naming the first one
 * missing.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class FragmentSearchResultBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final View spacerBottom;

  private FragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView searchResultList, @NonNull View spacerBottom) {
    this.rootView = rootView;
    this.searchResultList = searchResultList;
    this.spacerBottom = spacerBottom;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the root is attached by addView below when
    // attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(AppResources.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked before spacerBottom, so when both are absent only searchResultList is named in the
      // exception.
      id = AppResources.id.searchResultList;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = AppResources.id.spacerBottom;
      View spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast to ConstraintLayout throws ClassCastException for
      // any other root type.
      return new FragmentSearchResultBinding((ConstraintLayout) rootView, searchResultList,
          spacerBottom);
    }
    // id still holds the failed lookup's id, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
