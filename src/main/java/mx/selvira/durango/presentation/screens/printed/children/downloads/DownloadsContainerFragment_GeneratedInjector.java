/*
 * Declares the hook through which a component injects a DownloadsContainerFragment's dependencies.
 */
package mx.selvira.durango.presentation.screens.printed.children.downloads;

public interface DownloadsContainerFragment_GeneratedInjector {
  void injectDownloadsContainerFragment(DownloadsContainerFragment downloadsContainerFragment);
}
