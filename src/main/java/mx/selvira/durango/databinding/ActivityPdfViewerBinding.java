/*
 * Binds the PDF viewer screen: inflate() builds the tree from activity_pdf_viewer and bind() fills
 * typed fields for the back button, loading progress bar and page pager, throwing with the
 * resource name of the first absent view. The root ConstraintLayout is exposed twice: as rootView
 * through getRoot(), and as the public pdfViewer field.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import mx.selvira.durango.AppResources;

public final class ActivityPdfViewerBinding {
    public final ImageButton backButton;
    public final ProgressBar loadingProgressBar;
    private final ConstraintLayout rootView;
    public final ViewPager2 pdfViewPager;
    /**
     * Same object as rootView, because bind() passes the root for both.
     */
    public final ConstraintLayout pdfViewer;

    private ActivityPdfViewerBinding(ConstraintLayout rootView, ImageButton backButton, ProgressBar loadingProgressBar, ViewPager2 pdfViewPager, ConstraintLayout pdfViewer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.loadingProgressBar = loadingProgressBar;
        this.pdfViewPager = pdfViewPager;
        this.pdfViewer = pdfViewer;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then calls addView by hand, so attachToParent true needs a
        // non-null parent.
        View view = inflater.inflate(AppResources.layout.activity_pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPdfViewerBinding bind(View rootView) {
        String missingId;
        // Lookups run in the order back button, progress bar, pager, and i is updated before each
        // one so the failure message names the first view missing.
        int i = AppResources.id.backButton;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, i);
        if (backButton != null) {
            i = AppResources.id.loadingProgressBar;
            ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
            if (loadingProgressBar != null) {
                i = AppResources.id.pdfViewPager;
                ViewPager2 pdfViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, i);
                if (pdfViewPager != null) {
                    // The root is cast to ConstraintLayout here, so another root type throws
                    // ClassCastException even after all three views were found.
                    return new ActivityPdfViewerBinding((ConstraintLayout) rootView, backButton, loadingProgressBar, pdfViewPager, (ConstraintLayout) rootView);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
