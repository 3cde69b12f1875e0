/*
 * Routes a click on a download row to the holder's open or delete handler for the stored cached
 * item, chosen by the action code fixed at construction.
 */
package mx.selvira.durango.presentation.screens.printed.children.downloads;

public final class DownloadItemClickListener implements android.view.View.OnClickListener {
  public final int action;
  public final mx.selvira.durango.presentation.screens.printed.children.downloads.DownloadsAdapter.DownloadViewHolder holder;
  public final mx.selvira.durango.data.sources.local.CachedItem item;

  @Override
  public final void onClick(android.view.View view) {
    switch (action) {
    case 0:
    DownloadsAdapter.DownloadViewHolder.onOpenClick(holder, item, view);
      break;
    // Every code other than 0 deletes, so an unexpected code triggers deletion rather than
    // nothing.
    default:
    DownloadsAdapter.DownloadViewHolder.onDeleteClick(holder, item, view);
      break;
    }
  }

  public DownloadItemClickListener(
      mx.selvira.durango.presentation.screens.printed.children.downloads.DownloadsAdapter.DownloadViewHolder holder,
       mx.selvira.durango.data.sources.local.CachedItem item, int action) {
    this.action = action;
    this.holder = holder;
    this.item = item;
  }
}
