/*
 * Binds a blog item card: inflate() creates the view tree from the blogs layout and bind()
 * resolves the author text, the editorial footer and the title text, all of them required. The
 * root is a MaterialCardView; getRoot() returns it as View and getRootLayout() returns it with its
 * card type.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.EditorialFooterView;

public final class BlogsBinding {
    public final TextView authorNote;
    public final EditorialFooterView footerNote;
    private final MaterialCardView rootView;
    public final TextView titleNote;

    private BlogsBinding(MaterialCardView rootView, TextView authorNote, EditorialFooterView footerNote, TextView titleNote) {
        this.rootView = rootView;
        this.authorNote = authorNote;
        this.footerNote = footerNote;
        this.titleNote = titleNote;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public MaterialCardView getRootLayout() {
        return this.rootView;
    }

    public static BlogsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BlogsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and calls addView only when asked, so attachToParent true needs a
        // non-null parent.
        View view = inflater.inflate(AppResources.layout.blogs, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BlogsBinding bind(View rootView) {
        String missingId;
        // Each required lookup first stores its id in i, so the error after the nested checks
        // names the first absent view; for example, footerNote when the author text exists but the
        // footer does not.
        int i = AppResources.id.authorNote;
        TextView authorNote = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (authorNote != null) {
            i = AppResources.id.footerNote;
            EditorialFooterView footerNote = (EditorialFooterView) ViewBindings.findChildViewById(rootView, i);
            if (footerNote != null) {
                i = AppResources.id.titleNote;
                TextView titleNote = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (titleNote != null) {
                    // Casting the root to MaterialCardView throws ClassCastException if the layout
                    // root has another type.
                    return new BlogsBinding((MaterialCardView) rootView, authorNote, footerNote, titleNote);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
