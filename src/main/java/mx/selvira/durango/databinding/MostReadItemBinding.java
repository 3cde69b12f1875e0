/*
 * Binds the most_read_item layout: a MaterialCardView root holding two TextViews plus a
 * HeaderNoteView and a FooterNoteView. inflate creates the tree from that resource and passes it
 * to bind. bind resolves all four children by id and builds the binding, or throws naming the
 * first one that is absent.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.FooterNoteView;
import mx.selvira.durango.presentation.ui.components.HeaderNoteView;

public final class MostReadItemBinding {
  /**
   * Private; getRoot returns it typed as the MaterialCardView that bind cast it to.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView authorNote;

  @NonNull
  public final FooterNoteView footerNote;

  @NonNull
  public final HeaderNoteView headerNote;

  @NonNull
  public final TextView titleNote;

  private MostReadItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView authorNote,
      @NonNull FooterNoteView footerNote, @NonNull HeaderNoteView headerNote,
      @NonNull TextView titleNote) {
    this.rootView = rootView;
    this.authorNote = authorNote;
    this.footerNote = footerNote;
    this.headerNote = headerNote;
    this.titleNote = titleNote;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns a detached card whose layout attributes are not matched to
   * a container.
   */
  @NonNull
  public static MostReadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout parameters. Attaching happens here after inflation
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static MostReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.most_read_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MostReadItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, 'id' holds its id for the error message.
    int id;
    // Checked in the order authorNote, footerNote, headerNote, titleNote. If headerNote and
    // titleNote are both absent, only headerNote is reported, since the block is left there.
    missingId: {
      id = AppResources.id.authorNote;
      TextView authorNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorNote == null) {
        break missingId;
      }

      id = AppResources.id.footerNote;
      FooterNoteView footerNote = (FooterNoteView) ViewBindings.findChildViewById(rootView, id);
      if (footerNote == null) {
        break missingId;
      }

      id = AppResources.id.headerNote;
      // The casts to HeaderNoteView and FooterNoteView assume the layout places those classes
      // under these ids; a view of another type gives ClassCastException.
      HeaderNoteView headerNote = (HeaderNoteView) ViewBindings.findChildViewById(rootView, id);
      if (headerNote == null) {
        break missingId;
      }

      id = AppResources.id.titleNote;
      TextView titleNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNote == null) {
        break missingId;
      }

      return new MostReadItemBinding((MaterialCardView) rootView, authorNote, footerNote,
          headerNote, titleNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
