/*
 * Binds the presentation screen layout, whose only required child is the logo image; inflate()
 * creates the tree from activity_presentation_screen and bind() checks that one id. The root
 * ConstraintLayout is stored both privately as rootView and publicly as presentationScreen, so
 * both refer to the same view.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class ActivityPresentationScreenBinding {
    public final ImageView logoDurango;
    public final ConstraintLayout presentationScreen;
    private final ConstraintLayout rootView;

    private ActivityPresentationScreenBinding(ConstraintLayout rootView, ImageView logoDurango, ConstraintLayout presentationScreen) {
        this.rootView = rootView;
        this.logoDurango = logoDurango;
        this.presentationScreen = presentationScreen;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static ActivityPresentationScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPresentationScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attachToParent true then calls parent.addView, which
        // requires a non-null parent.
        View view = inflater.inflate(AppResources.layout.activity_presentation_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPresentationScreenBinding bind(View rootView) {
        String missingId;
        int i = AppResources.id.logoDurango;
        ImageView logoDurango = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (logoDurango != null) {
            // Passing rootView twice makes presentationScreen and getRoot() return the identical
            // object.
            return new ActivityPresentationScreenBinding((ConstraintLayout) rootView, logoDurango, (ConstraintLayout) rootView);
        }
        // Reachable only when the logo lookup returns null, so the message always names
        // logoDurango's resource.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
