/*
 * Carries a prompt, video and image URLs and a width and height, filled from JSON by Gson through
 * the SerializedName keys and able to be written to an Android Parcel. The parcel constructor
 * reads fields in the exact order writeToParcel writes them, so changing one side without the
 * other shifts every later field. CREATOR lets the platform rebuild instances from a parcel.
 */
package com.brabebex.ai.art.generator.models.response.create

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetVideoJourneyData(
    @SerializedName("prompt")
    var prompt: String? = null,

    @SerializedName("videoUrl")
    var videoUrl: String? = null,

    @SerializedName("width")
    var width: Int? = null,

    @SerializedName("height")
    var height: Int? = null,

    @SerializedName("imageUrl")
    var imageUrl: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // Nullable ints use a flag: 0 means null and nothing follows, any other value means
            // the next int is the number, so a width of 640 is written as 1 then 640.
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeString(prompt)
        parcel.writeString(videoUrl)
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width!!)
        }

        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height!!)
        }

        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetVideoJourneyData> {
            override fun createFromParcel(parcel: Parcel): GetVideoJourneyData {
                return GetVideoJourneyData(parcel)
            }

            override fun newArray(size: Int): Array<GetVideoJourneyData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
