/*
 * Click listener for the comments sheet that calls the fragment's refresh handler or its send
 * handler, depending on an action code.
 */
package mx.selvira.durango.presentation.screens.note;

import android.view.View;

public final class CommentsSheetClickListener implements View.OnClickListener {
    public final int action;
    public final CommentsBottomSheetDialogFragment fragment;

    public CommentsSheetClickListener(CommentsBottomSheetDialogFragment commentsBottomSheetDialogFragment, int i) {
        this.action = i;
        this.fragment = commentsBottomSheetDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only code 0 refreshes; every other code, such as 1, sends.
        if (this.action != 0) {
            CommentsBottomSheetDialogFragment.onSendButtonClick(this.fragment, view);
        } else {
            CommentsBottomSheetDialogFragment.onRefreshButtonClick(this.fragment, view);
        }
    }
}
