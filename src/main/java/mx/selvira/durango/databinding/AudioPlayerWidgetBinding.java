/*
 * Binds the audio player widget layout: inflate() builds the view tree from audio_player_widget
 * and bind() resolves seven child views by id into public fields. Every child is required; the
 * nested checks stop at the first null and report its resource name in a NullPointerException. The
 * root must be a ConstraintLayout, because bind() casts it when it constructs the binding.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class AudioPlayerWidgetBinding {
    public final ImageView btnPlayPause;
    public final ImageView imageView2;
    public final LinearLayout llAudioInfo;
    /**
     * Typed as plain View, so no cast is applied at lookup and a view of any type with this id
     * will bind.
     */
    public final View logoBackground;
    public final View playerBackground;
    private final ConstraintLayout rootView;
    public final TextView tvAudioSubtitle;
    public final TextView tvAudioTitle;

    private AudioPlayerWidgetBinding(ConstraintLayout rootView, ImageView btnPlayPause, ImageView imageView2, LinearLayout llAudioInfo, View logoBackground, View playerBackground, TextView tvAudioSubtitle, TextView tvAudioTitle) {
        this.rootView = rootView;
        this.btnPlayPause = btnPlayPause;
        this.imageView2 = imageView2;
        this.llAudioInfo = llAudioInfo;
        this.logoBackground = logoBackground;
        this.playerBackground = playerBackground;
        this.tvAudioSubtitle = tvAudioSubtitle;
        this.tvAudioTitle = tvAudioTitle;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static AudioPlayerWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AudioPlayerWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached; attachToParent true triggers a manual addView, which needs a non-null
        // parent.
        View view = inflater.inflate(AppResources.layout.audio_player_widget, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AudioPlayerWidgetBinding bind(View rootView) {
        String missingId;
        // Lookups run in the order play button, image, info layout, logo background, player
        // background, subtitle, title; i follows that order so the error names the earliest
        // missing view.
        int i = AppResources.id.btnPlayPause;
        ImageView btnPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (btnPlayPause != null) {
            i = AppResources.id.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView2 != null) {
                i = AppResources.id.llAudioInfo;
                LinearLayout llAudioInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (llAudioInfo != null) {
                    i = AppResources.id.logoBackground;
                    // No cast here, because findChildViewById already returns View, so only the
                    // null check guards this field.
                    View logoBackground = ViewBindings.findChildViewById(rootView, i);
                    if (logoBackground != null) {
                        i = AppResources.id.playerBackground;
                        View playerBackground = ViewBindings.findChildViewById(rootView, i);
                        if (playerBackground != null) {
                            i = AppResources.id.tvAudioSubtitle;
                            TextView tvAudioSubtitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvAudioSubtitle != null) {
                                i = AppResources.id.tvAudioTitle;
                                TextView tvAudioTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvAudioTitle != null) {
                                    // Reached only after all seven lookups returned non-null
                                    // views; a root that is not a ConstraintLayout throws
                                    // ClassCastException at this cast.
                                    return new AudioPlayerWidgetBinding((ConstraintLayout) rootView, btnPlayPause, imageView2, llAudioInfo, logoBackground, playerBackground, tvAudioSubtitle, tvAudioTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For instance, if tvAudioSubtitle is missing, i holds its id and getResourceName turns it
        // into the package-qualified name shown in the message.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
