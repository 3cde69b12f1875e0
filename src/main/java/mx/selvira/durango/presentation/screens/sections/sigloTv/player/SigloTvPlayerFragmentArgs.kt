/*
 * Converts the one required video navigation argument between a typed object and the Bundle or
 * SavedStateHandle forms that a navigation destination receives. toBundle and toSavedStateHandle
 * write it under the key "navigationData", and fromBundle and fromSavedStateHandle read that same
 * key back, so the key string must stay identical in all four. Whether it is stored as Parcelable
 * or as Serializable is chosen at runtime from VideoNavigationData's class.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.player

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import mx.selvira.durango.presentation.screens.sections.uimodels.VideoNavigationData

data class SigloTvPlayerFragmentArgs(
    val navigationData: VideoNavigationData
): NavArgs {
    /**
     * Packs the argument into a new Bundle. The Parcelable branch is tried first, so a class that
     * implements both interfaces is stored as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VideoNavigationData::class.java)) {
            result.putParcelable("navigationData", this.navigationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoNavigationData::class.java)) {
            result.putSerializable("navigationData", this.navigationData as Serializable)
        } else {
            throw UnsupportedOperationException(VideoNavigationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Uses the same type check and key as toBundle, but stores the value in a fresh
     * SavedStateHandle instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(VideoNavigationData::class.java)) {
            result.set("navigationData", this.navigationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoNavigationData::class.java)) {
            result.set("navigationData", this.navigationData as Serializable)
        } else {
            throw UnsupportedOperationException(VideoNavigationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SigloTvPlayerFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal VideoNavigationData when it
            // arrives as parcelled data.
            bundle.classLoader = SigloTvPlayerFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are separate failures, and both throw
            // IllegalArgumentException. The type check between them throws
            // UnsupportedOperationException instead.
            if (!bundle.containsKey("navigationData")) {
                throw IllegalArgumentException("Required argument \"navigationData\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(VideoNavigationData::class.java) && !Serializable::class.java.isAssignableFrom(VideoNavigationData::class.java)) {
                throw UnsupportedOperationException(VideoNavigationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // Bundle.get returns the stored object untyped. The nullable cast lets null
                // through, and the elvis operator turns a present but null value into an error.
                val navigationData = bundle.get("navigationData") as VideoNavigationData? ?: throw IllegalArgumentException("Argument \"navigationData\" is marked as non-null but was passed a null value.")
                return SigloTvPlayerFragmentArgs(navigationData)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SigloTvPlayerFragmentArgs {
            // The value is read straight from SavedStateHandle by key, with the same checks as
            // fromBundle for a missing key, an unsupported type and a null value.
            if (!savedStateHandle.contains("navigationData")) {
                throw IllegalArgumentException("Required argument \"navigationData\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(VideoNavigationData::class.java) && !Serializable::class.java.isAssignableFrom(
                    VideoNavigationData::class.java)) {
                throw UnsupportedOperationException(VideoNavigationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val navigationData: VideoNavigationData? = savedStateHandle["navigationData"]
                if (navigationData == null) {
                    throw IllegalArgumentException("Argument \"navigationData\" is marked as non-null but was passed a null value")
                } else {
                    return SigloTvPlayerFragmentArgs(navigationData) }
                }
            }
    }
}
