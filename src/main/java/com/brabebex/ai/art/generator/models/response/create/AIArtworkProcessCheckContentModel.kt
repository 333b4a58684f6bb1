/*
 * Holds one content entry of an artwork process check. Gson fills it from JSON through the
 * serialized names, and it is passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel mirror each other: the content string goes first as is, then each
 * nullable enum or Int is preceded by an int flag, 0 for null and 1 for present. Both methods must
 * keep the same field order.
 */
package com.brabebex.ai.art.generator.models.response.create

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brabebex.ai.art.generator.utils.enums.AIArtworkProcessCheckDirection
import com.brabebex.ai.art.generator.utils.enums.MivoViaProcessCheckType

data class AIArtworkProcessCheckContentModel(

    @SerializedName("content")
    var content: String? = null,

    @SerializedName("direction")
    var direction: AIArtworkProcessCheckDirection? = null,

    @SerializedName("type")
    var type: MivoViaProcessCheckType? = null,

    @SerializedName("width")
    var width: Int? = null,

    @SerializedName("height")
    var height: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AIArtworkProcessCheckContentModel> =
            object : Parcelable.Creator<AIArtworkProcessCheckContentModel> {
                // Reads the fields in the order writeToParcel wrote them; for a width of 512 and a
                // null height the tail of the stream is 1, 512, 0, which gives width 512 and
                // height null.
                override fun createFromParcel(source: Parcel): AIArtworkProcessCheckContentModel =
                    AIArtworkProcessCheckContentModel(
                        source.readString(),
                        if (source.readInt() == 0) null else AIArtworkProcessCheckDirection.valueOf(
                            source.readString()!!
                        ),
                        if (source.readInt() == 0) null else MivoViaProcessCheckType.valueOf(
                            source.readString()!!
                        ),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt()
                    )

                override fun newArray(size: Int): Array<AIArtworkProcessCheckContentModel?> =
                    arrayOfNulls(size)
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.content)
        // A null writes only the 0 flag, so the reader skips the value slot and the next field's
        // flag comes right after.
        if (this.direction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.direction!!.name)
        }
        if (this.type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.type!!.name)
        }
        if (this.width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.width!!)
        }
        if (this.height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.height!!)
        }
    }
}
