/*
 * Immutable photo record that is passed between screens as a Parcelable. writeToParcel writes the
 * five strings in declaration order and CREATOR reads them back in that same order, so the two
 * must change together.
 */
package photo.model

import android.os.Parcel
import android.os.Parcelable

data class Photo(
    val photoId: String,
    val album: String,
    val created: String,
    val path: String,
    val thumbnail: String
) : Parcelable {

    constructor() : this("", "", "", "", "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoId)
        parcel.writeString(album)
        parcel.writeString(created)
        parcel.writeString(path)
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo {
            // Each readString result must be non-null; a parcel that lacks a field throws
            // NullPointerException at the !!.
            return Photo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }

}
