/*
 * Contract the component implements so that the comments sheet's base class can inject a
 * CommentsBottomSheetDialogFragment.
 */
package mx.selvira.durango.presentation.screens.note;

public interface CommentsBottomSheetDialogFragment_GeneratedInjector {
  void injectCommentsBottomSheetDialogFragment(
      CommentsBottomSheetDialogFragment commentsBottomSheetDialogFragment);
}
