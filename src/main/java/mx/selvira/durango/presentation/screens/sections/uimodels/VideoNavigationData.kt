/*
 * Carries a video's id, type and url plus optional text fields that default to String.EMPTY, and
 * is Parcelable so it can travel through Android bundles.
 */
package mx.selvira.durango.presentation.screens.sections.uimodels

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mx.selvira.durango.utils.EMPTY

@Parcelize
data class VideoNavigationData(
    val id: Long,
    val type: String,
    val url: String,
    val title: String = String.EMPTY,
    val content: String = String.EMPTY,
    val section: String = String.EMPTY,
    val hour: String = String.EMPTY

) : Parcelable
