/*
 * Immutable holder pairing a NavigationItem with FeatureFlags; the constructor stores both
 * references without null checks.
 */
package app.lifecycle;

import app.navigation.NavigationItem;

public final class ResourcePair {
   public final NavigationItem first;
   public final FeatureFlags second;

   public ResourcePair(NavigationItem first, FeatureFlags second) {
      this.first = first;
      this.second = second;
   }
}
