/*
 * Routes a click, by the kind given at construction, to one of four static handlers in different
 * screens: the image viewer, two related-note holders and the profile screen. It keeps no
 * reference to any screen, so each handler receives only the clicked view.
 */
package mx.selvira.durango.presentation.screens.imageviewer;

import android.view.View;

import mx.selvira.durango.presentation.screens.note.RelatedNotesAdapter;
import mx.selvira.durango.presentation.screens.profile.ProfileFragment;

public final class ImageViewerActionListener implements View.OnClickListener {
    public final int kind;

    public ImageViewerActionListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ImageViewerActivity.onImageClick(view);
                return;
            case 1:
                RelatedNotesAdapter.RelatedNoteTypeThreeViewHolder.onRelatedNoteClick(view);
                return;
            case 2:
                RelatedNotesAdapter.RelatedNoteViewHolder.onRelatedNoteTap(view);
                return;
            // Any kind other than 0, 1 or 2 goes to the profile handler.
            default:
                ProfileFragment.onEmptyClick(view);
                return;
        }
    }
}
