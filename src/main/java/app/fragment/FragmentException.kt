package app.fragment

import androidx.fragment.app.Fragment

/**
 * Base class for exceptions tied to a [Fragment].
 *
 * @property fragment the associated [Fragment].
 */
public abstract class FragmentException(
  public val fragment: Fragment,
  message: String?
) : RuntimeException(message)
