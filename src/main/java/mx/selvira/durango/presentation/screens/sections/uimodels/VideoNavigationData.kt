package mx.selvira.durango.presentation.screens.sections.uimodels

import android.os.Parcel
import android.os.Parcelable
import mx.selvira.durango.utils.EMPTY

/**
 * Only id, type and url must be passed; the rest default to empty.
 */
data class VideoNavigationData(
    val id: Long,
    val type: String,
    val url: String,
    val title: String = String.EMPTY,
    val content: String = String.EMPTY,
    val section: String = String.EMPTY,
    val hour: String = String.EMPTY

) : Parcelable {
    // Written by hand: the build applies no parcelize compiler plugin. Fields keep declaration order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(section)
        parcel.writeString(hour)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoNavigationData> {
            override fun createFromParcel(parcel: Parcel): VideoNavigationData = VideoNavigationData(
                parcel.readLong(),
                parcel.readString() ?: String.EMPTY,
                parcel.readString() ?: String.EMPTY,
                parcel.readString() ?: String.EMPTY,
                parcel.readString() ?: String.EMPTY,
                parcel.readString() ?: String.EMPTY,
                parcel.readString() ?: String.EMPTY
            )

            override fun newArray(size: Int): Array<VideoNavigationData?> = arrayOfNulls(size)
        }
    }
}
