/*
 * Gson-mapped result of a creation check, with an id, a status string, a MediaType and a list of
 * outputs, which is also Parcelable so it can pass between Android components. writeToParcel and
 * the Parcel constructor must handle fields in the same order: the id flag and value, then the
 * status, then the type flag and enum name, then the list flag, size and outputs. Each output is
 * written by its own writeToParcel and read back through MyArtworksContentOutput.CREATOR.
 */
package com.brabebex.ai.art.generator.models.response.create

import android.os.Parcel
import android.os.Parcelable
import com.brabebex.ai.art.generator.models.response.home.MyArtworksContentOutput
import com.brabebex.ai.art.generator.utils.enums.MediaType
import com.google.gson.annotations.SerializedName as b_2

data class CreateCheckData(
    @b_2("id")
    var id: Int? = null,
    @b_2("status")
    var status: String? = null,
    @b_2("type")
    var type: com.brabebex.ai.art.generator.utils.enums.MediaType? = null,
    @b_2("outputList")
    var outputList: List<MyArtworksContentOutput>? = null

) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MediaType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else {
            // The size is written before the elements, so it tells how many outputs to read. An
            // empty list writes flag 1 and size 0, and it comes back as an empty list rather than
            // null.
            val size = parcel.readInt()
            val list = ArrayList<MyArtworksContentOutput>(size)
            repeat(size) {
                list.add(MyArtworksContentOutput.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString carries null by itself, so status needs no presence flag, and the
        // constructor reads it with a plain readString.
        parcel.writeString(status)
        val type = type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its name and restored with MediaType.valueOf, which throws
            // IllegalArgumentException if the name read has no matching constant.
            parcel.writeString(type.name)
        }
        val outputList = outputList
        if (outputList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(outputList.size)
            for (output in outputList) {
                output.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CreateCheckData(id=$id, status=$status, type=$type, outputList=$outputList)"
    }

    companion object CREATOR : Parcelable.Creator<CreateCheckData> {
        override fun createFromParcel(parcel: Parcel): CreateCheckData {
            return CreateCheckData(parcel)
        }

        override fun newArray(size: Int): Array<CreateCheckData?> {
            return arrayOfNulls(size)
        }
    }

}
