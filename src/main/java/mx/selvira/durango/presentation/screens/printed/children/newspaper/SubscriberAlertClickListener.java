/*
 * Routes a bottom-sheet click to one of two static NewspaperContainerFragment handlers, passing
 * along the fragment, the sheet and the clicked view.
 */
package mx.selvira.durango.presentation.screens.printed.children.newspaper;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SubscriberAlertClickListener implements View.OnClickListener {
    public final int action;
    public final NewspaperContainerFragment fragment;
    public final BottomSheetDialog bottomSheet;

    public SubscriberAlertClickListener(NewspaperContainerFragment newspaperContainerFragment, BottomSheetDialog bottomsheetdialog, int i) {
        this.action = i;
        this.fragment = newspaperContainerFragment;
        this.bottomSheet = bottomsheetdialog;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 means subscribe; any other value, such as 1 or -1, means dismiss.
        if (this.action != 0) {
            NewspaperContainerFragment.dismiss(this.fragment, this.bottomSheet, view);
        } else {
            NewspaperContainerFragment.subscribe(this.fragment, this.bottomSheet, view);
        }
    }
}
