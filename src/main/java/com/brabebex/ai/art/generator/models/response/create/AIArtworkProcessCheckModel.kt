/*
 * Describes the state of one artwork processing check: its id, status, output kind, a list of
 * content entries and two extra flags, isLocal and isOld. Gson fills the annotated fields, while
 * isLocal and isOld carry no serialized name. As a Parcelable it writes each nullable field as an
 * int flag, 0 for null and 1 for present, followed by the value. The content list is written as
 * its size and then each entry through the entry's own writeToParcel, and createFromParcel reads
 * everything back in the same order.
 */
package com.brabebex.ai.art.generator.models.response.create

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.utils.enums.ArtworkStatus

data class AIArtworkProcessCheckModel(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("status")
    var status: ArtworkStatus? = null,

    @SerializedName("output")
    var output: AIArtworkArtType? = null,

    @SerializedName("content")
    var content: List<AIArtworkProcessCheckContentModel>? = null,

    var isLocal: Boolean?,
    var isOld: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AIArtworkProcessCheckModel> =
            object : Parcelable.Creator<AIArtworkProcessCheckModel> {
                override fun createFromParcel(source: Parcel): AIArtworkProcessCheckModel =
                    AIArtworkProcessCheckModel(
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else ArtworkStatus.valueOf(source.readString()!!),
                        if (source.readInt() == 0) null else AIArtworkArtType.valueOf(source.readString()!!),
                        if (source.readInt() == 0) null else ArrayList<AIArtworkProcessCheckContentModel>().apply {
                            // Consumes exactly the count written before the entries; with two
                            // entries n goes 2, 1, and the loop stops when n reaches 0.
                            var n = source.readInt()
                            while (n-- > 0) {
                                // Delegates to the entry's CREATOR, so the nested layout is
                                // defined only in the entry class.
                                add(AIArtworkProcessCheckContentModel.CREATOR.createFromParcel(source))
                            }
                        },
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<AIArtworkProcessCheckModel?> =
                    arrayOfNulls(size)
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.id!!)
        }
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.status!!.name)
        }
        if (output == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.output!!.name)
        }
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size must come before the entries because the reader needs it to know how many
            // entries to decode.
            dest.writeInt(this.content!!.size)
            for (v in this.content!!) {
                v.writeToParcel(dest, flags);
            }
        }
        if (isLocal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans are stored as 1 or 0 after the presence flag, so true becomes the pair 1, 1
            // and false becomes 1, 0.
            dest.writeInt(if (this.isLocal!!) 1 else 0)
        }
        if (isOld == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.isOld!!) 1 else 0)
        }
    }
}
