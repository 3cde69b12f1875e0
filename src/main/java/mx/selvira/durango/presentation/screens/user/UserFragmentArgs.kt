/*
 * Carries the one required Int argument, userId, between a navigation Bundle or SavedStateHandle
 * and a typed object, under the key "userId" in both directions. The readers throw
 * IllegalArgumentException when the key is absent, and the SavedStateHandle reader also throws
 * when the key holds null.
 */
package mx.selvira.durango.presentation.screens.user

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserFragmentArgs(
  val userId: Int,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("userId", this.userId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userId", this.userId)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): UserFragmentArgs {
      bundle.classLoader = UserFragmentArgs::class.java.classLoader
      val __userId : Int
      // getInt returns 0 for an absent key, so presence is checked first.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getInt("userId")
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      // A stored 0 is accepted, since only the key's presence is checked.
      return UserFragmentArgs(__userId)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserFragmentArgs {
      val __userId : Int?
      if (savedStateHandle.contains("userId")) {
        // contains is true even for a key set to null, so that case gets its own check below.
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return UserFragmentArgs(__userId)
    }
  }
}
