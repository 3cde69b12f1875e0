/*
 * Binds the mas_notes_list layout: a LinearLayout root with a plain View, a RecyclerView and a
 * TextView as required children. inflate inflates the resource and passes the tree to bind. bind
 * looks up the children in order, stops at the first that is absent, and otherwise builds the
 * binding.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class MasNotesListBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View and never cast, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View masNotesHeaderLine;

  @NonNull
  public final RecyclerView rvMasNotes;

  @NonNull
  public final TextView tvMasNotesTitle;

  private MasNotesListBinding(@NonNull LinearLayout rootView, @NonNull View masNotesHeaderLine,
      @NonNull RecyclerView rvMasNotes, @NonNull TextView tvMasNotesTitle) {
    this.rootView = rootView;
    this.masNotesHeaderLine = masNotesHeaderLine;
    this.rvMasNotes = rvMasNotes;
    this.tvMasNotesTitle = tvMasNotesTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent for layout parameters only. When attachToParent is true the root is
   * added to parent here, which requires a non-null parent.
   */
  @NonNull
  public static MasNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.mas_notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasNotesListBinding bind(@NonNull View rootView) {
    // On the first missing child view, 'id' holds its id for the error message.
    int id;
    missingId: {
      id = AppResources.id.masNotesHeaderLine;
      View masNotesHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (masNotesHeaderLine == null) {
        break missingId;
      }

      id = AppResources.id.rvMasNotes;
      RecyclerView rvMasNotes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMasNotes == null) {
        break missingId;
      }

      id = AppResources.id.tvMasNotesTitle;
      TextView tvMasNotesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMasNotesTitle == null) {
        break missingId;
      }

      return new MasNotesListBinding((LinearLayout) rootView, masNotesHeaderLine, rvMasNotes,
          tvMasNotesTitle);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/rvMasNotes,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
