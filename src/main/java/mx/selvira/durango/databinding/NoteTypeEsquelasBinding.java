/*
 * Wraps the note_type_esquelas layout: a LinearLayout root holding a LinearLayout dots row and a
 * RecyclerView. inflate builds the layout and passes its root to bind, or callers give bind an
 * existing root. bind finds both children by id and builds the binding only if both exist;
 * otherwise it throws, naming the first missing id.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class NoteTypeEsquelasBinding implements ViewBinding{

  /**
   * bind casts the root to LinearLayout, so any other top element throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotsIndicatorEsquelas;

  @NonNull
  public final RecyclerView recyclerViewEsquelas;

  /**
   * Private, so instances come only from bind once both children are known to be non-null.
   */
  private NoteTypeEsquelasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dotsIndicatorEsquelas, @NonNull RecyclerView recyclerViewEsquelas) {
    this.rootView = rootView;
    this.dotsIndicatorEsquelas = dotsIndicatorEsquelas;
    this.recyclerViewEsquelas = recyclerViewEsquelas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteTypeEsquelasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteTypeEsquelasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so parent only shapes the layout params. A true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.note_type_esquelas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteTypeEsquelasBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so a break leaves it on the absent view.
    int id;
    // If dotsIndicatorEsquelas is missing, the break happens with id set to its resource id, and
    // recyclerViewEsquelas is never looked up.
    missingId: {
      id = AppResources.id.dotsIndicatorEsquelas;
      LinearLayout dotsIndicatorEsquelas =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorEsquelas == null) {
        break missingId;
      }

      id = AppResources.id.recyclerViewEsquelas;
      RecyclerView recyclerViewEsquelas =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEsquelas == null) {
        break missingId;
      }

      return new NoteTypeEsquelasBinding((LinearLayout) rootView, dotsIndicatorEsquelas,
          recyclerViewEsquelas);
    }
    // Runs only after a break, and turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
