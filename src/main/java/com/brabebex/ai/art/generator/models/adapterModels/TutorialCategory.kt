/*
 * Holds one tutorial category's texts, flags, video links and output type so that Android can pass
 * it between components as a Parcelable. writeToParcel writes the eleven fields in constructor
 * order, and CREATOR reads them back in that same order, so any field that is added, removed or
 * moved must change in both places.
 */
package com.brabebex.ai.art.generator.models.adapterModels

import android.os.Parcel
import android.os.Parcelable
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType

data class TutorialCategory(
    var id: Int,
    var title: String,
    var desc: String,
    var image: Int,
    var multiImageActive: Boolean,
    var faceDetectionActive: Boolean,
    var videoUrl: String?,
    var resultVideoUrl: String?,
    var eventName: String,
    var outType: AIArtworkArtType,
    var key: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeInt(image)
        // Booleans are written as 1 or 0, and createFromParcel turns any non-zero int back into
        // true.
        parcel.writeInt(if (multiImageActive) 1 else 0)
        parcel.writeInt(if (faceDetectionActive) 1 else 0)
        parcel.writeString(videoUrl)
        parcel.writeString(resultVideoUrl)
        parcel.writeString(eventName)
        // The enum is stored by its constant name, so a renamed constant makes valueOf throw
        // IllegalArgumentException.
        parcel.writeString(outType.name)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TutorialCategory> {
        override fun createFromParcel(parcel: Parcel): TutorialCategory {
            // The title, desc, eventName, outType name and key are read with !!, so a null there
            // throws; only the two video URLs may be null.
            return TutorialCategory(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                AIArtworkArtType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TutorialCategory?> {
            return arrayOfNulls(size)
        }
    }
}
