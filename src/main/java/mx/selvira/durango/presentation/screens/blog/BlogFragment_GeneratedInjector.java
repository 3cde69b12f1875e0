/*
 * Declares the method that the fragment's component implements. Hilt_BlogFragment.inject casts to
 * this type and calls it.
 */
package mx.selvira.durango.presentation.screens.blog;

public interface BlogFragment_GeneratedInjector {
  void injectBlogFragment(BlogFragment blogFragment);
}
