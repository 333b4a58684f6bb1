/*
 * Holds six nullable image, video and thumbnail URL strings, read from JSON through the
 * SerializedName keys and flattened into an Android Parcel. writeToParcel writes the six strings
 * in declaration order and the parcel constructor reads them back in that same order; CREATOR
 * calls that constructor when the platform rebuilds an instance.
 */
package com.brabebex.ai.art.generator.models.response.create

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MivoViaPreview(
    @SerializedName("image")
    val image: String?,
    @SerializedName("video")
    val video: String?,
    @SerializedName("videoThumb")
    val videoThumb: String?,
    @SerializedName("innerImage")
    val innerImage: String?,
    @SerializedName("innerVideo")
    val innerVideo: String?,
    @SerializedName("innerVideoThumb")
    val innerVideoThumb: String?,
) : Parcelable {
    /**
     * Strings are read by position, so swapping two reads here or two writes in writeToParcel
     * swaps fields, e.g. the video URL would land in image.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(video)
        parcel.writeString(videoThumb)
        parcel.writeString(innerImage)
        parcel.writeString(innerVideo)
        parcel.writeString(innerVideoThumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MivoViaPreview> {
            override fun createFromParcel(parcel: Parcel): MivoViaPreview {
                return MivoViaPreview(parcel)
            }

            override fun newArray(size: Int): Array<MivoViaPreview?> {
                return arrayOfNulls(size)
            }
        }
    }
}
