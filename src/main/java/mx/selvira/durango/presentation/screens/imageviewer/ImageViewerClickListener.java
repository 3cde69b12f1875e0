/*
 * Sends a click on the image viewer either to its close handler or to its root handler, by the
 * kind given at construction. The activity is stored and passed along with the clicked view.
 */
package mx.selvira.durango.presentation.screens.imageviewer;

import android.view.View;

    public final class ImageViewerClickListener implements View.OnClickListener {
        public final int kind;
        public final ImageViewerActivity activity;

        public ImageViewerClickListener(ImageViewerActivity imageViewerActivity, int i) {
            this.kind = i;
            this.activity = imageViewerActivity;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            int i = this.kind;
            ImageViewerActivity imageViewerActivity = this.activity;
            switch (i) {
                case 0:
                    ImageViewerActivity.onCloseButtonClick(imageViewerActivity, view);
                    return;
                // Every kind other than 0 is treated as a click on the root.
                default:
                    ImageViewerActivity.onRootClick(imageViewerActivity, view);
                    return;
            }
        }
    }
