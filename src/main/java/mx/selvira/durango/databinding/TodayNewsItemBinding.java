/*
 * Binds a news-item card whose root MaterialCardView also serves as cardContainer. A header view,
 * an inner LinearLayout and a title TextView are found below it. bind fills cardContainer from the
 * root directly and searches only for the other three by id, throwing with the name of the first
 * one missing. inflate builds the tree and calls bind.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.HeaderNoteView;

public final class TodayNewsItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final HeaderNoteView headerNote;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView titleNote;

  private TodayNewsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContainer, @NonNull HeaderNoteView headerNote,
      @NonNull LinearLayout llContainer, @NonNull TextView titleNote) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.headerNote = headerNote;
    this.llContainer = llContainer;
    this.titleNote = titleNote;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayNewsItemBinding bind(@NonNull View rootView) {
    // The root view itself is the card container.
    MaterialCardView cardContainer = (MaterialCardView) rootView;

    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // cardContainer is not searched for, because findChildViewById looks only among the root's
    // descendants and would never match the root's own id.
    missingId: {
      id = AppResources.id.headerNote;
      HeaderNoteView headerNote = (HeaderNoteView) ViewBindings.findChildViewById(rootView, id);
      if (headerNote == null) {
        break missingId;
      }

      id = AppResources.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = AppResources.id.titleNote;
      TextView titleNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNote == null) {
        break missingId;
      }

      // rootView and cardContainer refer to the same card object, so getRoot() and cardContainer
      // are interchangeable. A root that is not a MaterialCardView has already thrown
      // ClassCastException at the cast that fills cardContainer, before any lookup.
      return new TodayNewsItemBinding((MaterialCardView) rootView, cardContainer, headerNote,
          llContainer, titleNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TodayNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The card is attached through addView when attachToParent
    // is true, which needs parent to be non-null.
    View root = inflater.inflate(AppResources.layout.today_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
