/*
 * Holds one editor's choice entry, with a title, image size and URL and a prompt, read from JSON
 * through Gson field names and passed between Android components as a hand-written Parcelable.
 * writeToParcel and CREATOR.createFromParcel form a pair: fields go out and come back in the same
 * fixed order, and each nullable Int carries a presence marker.
 */
package com.brabebex.ai.art.generator.models.response.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import parcel.ParcelIntWriter

data class EditorsChoice(
    @field:JsonFieldName("id") var id: Int? = null,
    @field:JsonFieldName("title") var title: String? = null,
    @field:JsonFieldName("imageWidth") var imageWidth: Int? = null,
    @field:JsonFieldName("imageHeight") var imageHeight: Int? = null,
    @field:JsonFieldName("imageUrl") var imageUrl: String? = null,
    @field:JsonFieldName("prompt") var prompt: String? = null,
) : Parcelable {
    /**
     * Returns 0, so no special contents such as file descriptors are reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null Int becomes a lone 0 marker, and a present one is handed to writeFlaggedInt with
     * marker 1. Strings are written directly, since writeString accepts null. The order id, title,
     * imageWidth, imageHeight, imageUrl, prompt must match createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            ParcelIntWriter.writeFlaggedInt(dest, 1, id!!)
        }
        dest.writeString(this.title)
        if (imageWidth == null) {
            dest.writeInt(0)
        } else {
            ParcelIntWriter.writeFlaggedInt(dest, 1, imageWidth!!)
        }
        if (imageHeight == null) {
            dest.writeInt(0)
        } else {
            ParcelIntWriter.writeFlaggedInt(dest, 1, imageHeight!!)
        }
        dest.writeString(this.imageUrl)
        dest.writeString(this.prompt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditorsChoice> = object : Parcelable.Creator<EditorsChoice> {
            // Reads in the same order as writeToParcel. For each Int, a 0 marker yields null and
            // any other marker means the next int is the value, so a marker of 1 followed by 640
            // gives imageWidth 640.
            override fun createFromParcel(incoming: Parcel): EditorsChoice {
                return EditorsChoice(
                    if (incoming.readInt() == 0) {
                        null
                    } else {
                        incoming.readInt()
                    },
                    incoming.readString(),
                    if (incoming.readInt() == 0) {
                        null
                    } else {
                        incoming.readInt()
                    },
                    if (incoming.readInt() == 0) {
                        null
                    } else {
                        incoming.readInt()
                    },
                    incoming.readString(),
                    incoming.readString()
                )
            }

            override fun newArray(size: Int): Array<EditorsChoice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
