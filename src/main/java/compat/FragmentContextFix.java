/*
 * Interface with a single method that returns a raw Set.
 */
package compat;

import java.util.Set;

public interface FragmentContextFix {
    Set getDisableFragmentGetContextFix();
}
