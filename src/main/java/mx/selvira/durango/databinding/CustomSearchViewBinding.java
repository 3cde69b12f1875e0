/*
 * Gives typed access to a search bar: a text input, microphone and search icons, and the container
 * view. The container is the layout's root itself, so bind reuses the root for that field and
 * looks up only the three children, failing on the first one absent. inflate builds the layout and
 * delegates to bind, and callers can also bind an existing tree.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

/**
 * ViewBinding de {@link mx.selvira.durango.AppResources.layout#custom_search_view}: barra de búsqueda
 * con campo de texto e iconos de micrófono y de búsqueda. La raíz hace también de contenedor de la
 * búsqueda.
 */
public final class CustomSearchViewBinding {

  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so getRoot and this field return the same view.
   */
  public final ConstraintLayout cnsSearchContainer;

  public final ImageView icMicrophone;

  public final ImageView icSearch;

  public final AppCompatEditText searchInput;

  private CustomSearchViewBinding(
      ConstraintLayout rootView,
      ConstraintLayout cnsSearchContainer,
      ImageView icMicrophone,
      ImageView icSearch,
      AppCompatEditText searchInput) {
    this.rootView = rootView;
    this.cnsSearchContainer = cnsSearchContainer;
    this.icMicrophone = icMicrophone;
    this.icSearch = icSearch;
    this.searchInput = searchInput;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when requested, happens through the addView below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(AppResources.layout.custom_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchViewBinding bind(@NonNull View rootView) {
    // The container is taken from the root directly because findChildViewById only searches below
    // the root and would not find it.
    ConstraintLayout cnsSearchContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id tracks the current lookup, so a break leaves it pointing at the missing view.
      id = AppResources.id.icMicrophone;
      ImageView icMicrophone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icMicrophone == null) {
        break missingId;
      }

      id = AppResources.id.icSearch;
      ImageView icSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = AppResources.id.searchInput;
      // A view with this id but of another class fails the cast with ClassCastException rather
      // than raising the missing-view error.
      AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      return new CustomSearchViewBinding((ConstraintLayout) rootView, cnsSearchContainer,
          icMicrophone, icSearch, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
