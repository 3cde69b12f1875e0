/*
 * Binds the related-notes list layout, which has a header line view, a RecyclerView and a title
 * TextView under a LinearLayout root. inflate builds the tree from the layout resource and passes
 * its root to bind. bind finds the three children by id and throws a NullPointerException naming
 * the first one that is missing.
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

public final class RelatedNotesListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View relatedNotesHeaderLine;

  @NonNull
  public final RecyclerView rvRelatedNotes;

  @NonNull
  public final TextView tvRelatedNotesTitle;

  private RelatedNotesListBinding(@NonNull LinearLayout rootView,
      @NonNull View relatedNotesHeaderLine, @NonNull RecyclerView rvRelatedNotes,
      @NonNull TextView tvRelatedNotesTitle) {
    this.rootView = rootView;
    this.relatedNotesHeaderLine = relatedNotesHeaderLine;
    this.rvRelatedNotes = rvRelatedNotes;
    this.tvRelatedNotesTitle = tvRelatedNotesTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedNotesListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in field order, so a missing relatedNotesHeaderLine is reported before the
    // RecyclerView or the title are even searched.
    missingId: {
      id = AppResources.id.relatedNotesHeaderLine;
      // There is no cast here because the field is declared as plain View, so a view of any class
      // with this id is accepted.
      View relatedNotesHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (relatedNotesHeaderLine == null) {
        break missingId;
      }

      id = AppResources.id.rvRelatedNotes;
      RecyclerView rvRelatedNotes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedNotes == null) {
        break missingId;
      }

      id = AppResources.id.tvRelatedNotesTitle;
      TextView tvRelatedNotesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedNotesTitle == null) {
        break missingId;
      }

      return new RelatedNotesListBinding((LinearLayout) rootView, relatedNotesHeaderLine,
          rvRelatedNotes, tvRelatedNotesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RelatedNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent but not attached, so it still receives layout params from
    // parent. addView attaches it only when attachToParent is true, which also needs parent to be
    // non-null.
    View root = inflater.inflate(AppResources.layout.related_notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
