/*
 * Binds the image viewer screen's layout to typed fields: inflate() builds the view tree from
 * activity_image_viewer and passes it to bind(), which looks up the close button, description text
 * and zoomable image by id and stops at the first one that is absent. The root must be a
 * ConstraintLayout, because bind() casts it. Instances are created only through these static
 * methods, so every field holds a non-null view.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.notetemplate.AdvancedZoomImageView;

public final class ActivityImageViewerBinding {
    public final ImageButton closeButton;
    public final TextView imageDescription;
    public final AdvancedZoomImageView imageViewer;
    private final ConstraintLayout rootView;

    private ActivityImageViewerBinding(ConstraintLayout rootView, ImageButton closeButton, TextView imageDescription, AdvancedZoomImageView imageViewer) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.imageDescription = imageDescription;
        this.imageViewer = imageViewer;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static ActivityImageViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityImageViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand afterwards, so passing
        // true requires a non-null parent or addView throws a NullPointerException.
        View view = inflater.inflate(AppResources.layout.activity_image_viewer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityImageViewerBinding bind(View rootView) {
        String missingId;
        // i always holds the id of the latest lookup, so when a check fails the error below names
        // exactly the missing view; for example, a missing imageDescription reports that id rather
        // than closeButton's.
        int i = AppResources.id.closeButton;
        ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, i);
        if (closeButton != null) {
            i = AppResources.id.imageDescription;
            TextView imageDescription = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (imageDescription != null) {
                i = AppResources.id.imageViewer;
                AdvancedZoomImageView imageViewer = (AdvancedZoomImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageViewer != null) {
                    return new ActivityImageViewerBinding((ConstraintLayout) rootView, closeButton, imageDescription, imageViewer);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
