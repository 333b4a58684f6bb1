/*
 * Describes one output item of an artwork (url, media type, width, height), mapped from JSON
 * through Gson and made Parcelable. It is usually written inline inside a MyArtworksContent
 * parcel, so createFromParcel must read exactly what writeToParcel wrote, or every field after it
 * would be misread.
 */
package com.brabebex.ai.art.generator.models.response.home

import android.os.Parcel
import android.os.Parcelable
import com.brabebex.ai.art.generator.utils.enums.MediaType
import com.google.gson.annotations.SerializedName as JsonFieldName

data class MyArtworksContentOutput(
    @JsonFieldName("url")
    var url: String? = null,
    @JsonFieldName("type")
    var type: MediaType? = null,
    @JsonFieldName("width")
    var width: Int? = null,
    @JsonFieldName("height")
    var height: Int? = null,
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        val type = this.type
        if (type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The type is stored by enum name, and reading calls MediaType.valueOf, which throws
            // on an unknown name.
            parcel.writeString(type.name)
        }
        val width = this.width
        // For example, width 512 and a null height write 1, 512, 0.
        if (width == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        val height = this.height
        if (height == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyArtworksContentOutput> {
        override fun createFromParcel(parcel: Parcel): MyArtworksContentOutput {
            // Reads follow the same order as writeToParcel: url, type, width, height.
            return MyArtworksContentOutput(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else MediaType.valueOf(parcel.readString()!!) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            )
        }

        override fun newArray(size: Int): Array<MyArtworksContentOutput?> {
            // Returns an array of nulls of the requested size.
            return arrayOfNulls(size)
        }
    }
}
