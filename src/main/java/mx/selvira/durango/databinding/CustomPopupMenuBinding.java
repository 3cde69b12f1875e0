/*
 * Gives typed access to a popup-menu layout whose only required child is a RecyclerView. With a
 * single lookup, bind checks it directly instead of using a labeled block, and throws with the
 * resource name if it is absent.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

/**
 * ViewBinding de {@code custom_popup_menu}: contenedor lineal con un {@code RecyclerView} para los
 * elementos del menú emergente.
 */
public final class CustomPopupMenuBinding {

  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  private CustomPopupMenuBinding(
      LinearLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.custom_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupMenuBinding bind(@NonNull View rootView) {
    int id = AppResources.id.recyclerView;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      // getResourceName converts the numeric id into a readable name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast requires the layout's top view to be a LinearLayout.
    return new CustomPopupMenuBinding((LinearLayout) rootView, recyclerView);
  }
}
