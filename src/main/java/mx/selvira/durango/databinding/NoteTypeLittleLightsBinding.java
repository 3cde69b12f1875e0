/*
 * Wraps the note_type_little_lights layout: a LinearLayout root holding a LinearLayout named
 * dotsIndicator and a RecyclerView. inflate creates the layout and passes the root to bind, or
 * callers bind an existing root. bind finds each child by id and builds the binding only when both
 * are present; otherwise it throws, naming the missing id.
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

public final class NoteTypeLittleLightsBinding implements ViewBinding{

  /**
   * bind's cast requires the top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotsIndicator;

  @NonNull
  public final RecyclerView recyclerViewLittleLights;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private NoteTypeLittleLightsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dotsIndicator, @NonNull RecyclerView recyclerViewLittleLights) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.recyclerViewLittleLights = recyclerViewLittleLights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteTypeLittleLightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteTypeLittleLightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. A true attachToParent needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.note_type_little_lights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteTypeLittleLightsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the absent view.
    int id;
    // A missing dotsIndicator breaks out immediately, so recyclerViewLittleLights is then not
    // searched.
    missingId: {
      id = AppResources.id.dotsIndicator;
      // Searches the root's descendants. A view of another class at this id throws
      // ClassCastException in the cast.
      LinearLayout dotsIndicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = AppResources.id.recyclerViewLittleLights;
      RecyclerView recyclerViewLittleLights =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLittleLights == null) {
        break missingId;
      }

      return new NoteTypeLittleLightsBinding((LinearLayout) rootView, dotsIndicator,
          recyclerViewLittleLights);
    }
    // Reached only via a break; the resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
