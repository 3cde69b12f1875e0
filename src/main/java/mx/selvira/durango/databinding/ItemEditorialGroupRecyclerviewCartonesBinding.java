/*
 * Gives typed access to the two children of an inflated cartoons-group layout. Either inflate
 * overload builds the view tree and passes it to bind, which finds both children by id, casts them
 * and keeps them in final fields, so a binding never holds a null view.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.R;

/**
 * Binds item_editorial_group_recyclerview_cartones, the cartoons group included in
 * fragment_editorial: a section title above a RecyclerView of cartoons.
 */
public final class ItemEditorialGroupRecyclerviewCartonesBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCartones;

  @NonNull
  public final TextView tvSectionNameInside;

  private ItemEditorialGroupRecyclerviewCartonesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewCartones, @NonNull TextView tvSectionNameInside) {
    this.rootView = rootView;
    this.recyclerViewCartones = recyclerViewCartones;
    this.tvSectionNameInside = tvSectionNameInside;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorialGroupRecyclerviewCartonesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout_ attributes;
    // the container that later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorialGroupRecyclerviewCartonesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent only shaping its layout params; with
    // attachToParent true it is added afterwards, so parent must then be non-null.
    View root =
        inflater.inflate(R.layout.item_editorial_group_recyclerview_cartones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout and each view of its field's class, or a cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemEditorialGroupRecyclerviewCartonesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so with both views missing the error names
      // recyclerViewCartones.
      id = R.id.recyclerViewCartones;
      RecyclerView recyclerViewCartones =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCartones == null) {
        break missingId;
      }

      id = R.id.tvSectionNameInside;
      TextView tvSectionNameInside = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionNameInside == null) {
        break missingId;
      }

      return new ItemEditorialGroupRecyclerviewCartonesBinding((FrameLayout) rootView,
          recyclerViewCartones, tvSectionNameInside);
    }
    // Reached only by a break, so id holds the lookup that failed, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
