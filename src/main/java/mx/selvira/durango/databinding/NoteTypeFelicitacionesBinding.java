/*
 * Wraps the note_type_felicitaciones layout: a LinearLayout root with a LinearLayout dots row and
 * a RecyclerView as descendants. Either inflate overload creates the layout and passes the root to
 * bind, which can also take a root that is already inflated. bind checks each child in turn and
 * constructs the binding only when both are found. Otherwise it throws NullPointerException naming
 * the first id it could not find.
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

public final class NoteTypeFelicitacionesBinding implements ViewBinding{

  /**
   * The root passed to bind must be a LinearLayout, or the cast there throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotsIndicatorFelicitaciones;

  @NonNull
  public final RecyclerView recyclerViewFelicitaciones;

  /**
   * Private, so the only way in is through bind, after both views have passed their null checks.
   */
  private NoteTypeFelicitacionesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dotsIndicatorFelicitaciones,
      @NonNull RecyclerView recyclerViewFelicitaciones) {
    this.rootView = rootView;
    this.dotsIndicatorFelicitaciones = dotsIndicatorFelicitaciones;
    this.recyclerViewFelicitaciones = recyclerViewFelicitaciones;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteTypeFelicitacionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteTypeFelicitacionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false uses parent for layout params only. If attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.note_type_felicitaciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteTypeFelicitacionesBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names whichever view caused the break.
    int id;
    // Lookups stop at the first null. For example, if dotsIndicatorFelicitaciones exists but
    // recyclerViewFelicitaciones does not, id ends as AppResources.id.recyclerViewFelicitaciones.
    missingId: {
      id = AppResources.id.dotsIndicatorFelicitaciones;
      LinearLayout dotsIndicatorFelicitaciones = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorFelicitaciones == null) {
        break missingId;
      }

      id = AppResources.id.recyclerViewFelicitaciones;
      RecyclerView recyclerViewFelicitaciones = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFelicitaciones == null) {
        break missingId;
      }

      return new NoteTypeFelicitacionesBinding((LinearLayout) rootView,
          dotsIndicatorFelicitaciones, recyclerViewFelicitaciones);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
