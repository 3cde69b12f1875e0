package app.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Exception for when a [Fragment] was added to a container either through the `<fragment>` tag
 * or into a container that is not a FragmentContainerView.
 *
 * @property container the [ViewGroup] [fragment] was added to.
 */
public class FragmentContainerException(
  fragment: Fragment,
  public val container: ViewGroup,
  kind: Int
) : FragmentException(
  fragment,
  // kind 1: the container is not a FragmentContainerView; any other value: added via <fragment> tag.
  when (kind) {
    /**
     * Both messages embed the toString() of the fragment and the container, so the text depends on
     * how those objects print themselves.
     */
    1 -> "Attempting to add fragment $fragment to container $container which is not a " +
      "FragmentContainerView"
    else -> "Attempting to use <fragment> tag to add fragment $fragment to container $container"
  }
)
