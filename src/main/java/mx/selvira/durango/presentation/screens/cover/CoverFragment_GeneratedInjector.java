/*
 * Declares the component hook that fills a CoverFragment's injected fields.
 */
package mx.selvira.durango.presentation.screens.cover;

public interface CoverFragment_GeneratedInjector {
  void injectCoverFragment(CoverFragment coverFragment);
}
