/*
 * Wraps the note_type_nosotros_carousel layout: a LinearLayout root with a LinearLayout dots row
 * and a RecyclerView among its descendants. An inflate overload builds the layout and passes the
 * root to bind, or a caller hands bind an existing root. bind checks both children in order and
 * constructs the binding only if neither is missing. Otherwise it throws, naming the first id it
 * did not find.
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

public final class NoteTypeNosotrosCarouselBinding implements ViewBinding{

  /**
   * Cast from the view given to bind, so a non-LinearLayout top element throws ClassCastException
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotsIndicatorNosotros;

  @NonNull
  public final RecyclerView recyclerViewNosotros;

  /**
   * Private, so bind is the only caller, and it has already confirmed that both views are
   * non-null.
   */
  private NoteTypeNosotrosCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dotsIndicatorNosotros, @NonNull RecyclerView recyclerViewNosotros) {
    this.rootView = rootView;
    this.dotsIndicatorNosotros = dotsIndicatorNosotros;
    this.recyclerViewNosotros = recyclerViewNosotros;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteTypeNosotrosCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteTypeNosotrosCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only shapes the layout params. With attachToParent true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.note_type_nosotros_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteTypeNosotrosCarouselBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // For example, if dotsIndicatorNosotros is found but recyclerViewNosotros is not, the break
    // leaves id as AppResources.id.recyclerViewNosotros.
    missingId: {
      id = AppResources.id.dotsIndicatorNosotros;
      LinearLayout dotsIndicatorNosotros =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorNosotros == null) {
        break missingId;
      }

      id = AppResources.id.recyclerViewNosotros;
      RecyclerView recyclerViewNosotros =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNosotros == null) {
        break missingId;
      }

      return new NoteTypeNosotrosCarouselBinding((LinearLayout) rootView, dotsIndicatorNosotros,
          recyclerViewNosotros);
    }
    // Runs only after a break; getResourceName gives the readable name of the absent view for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
