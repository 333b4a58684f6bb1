/*
 * Gson-mapped status entry with an id, a status string and a MediaType, made Parcelable so it can
 * pass between Android components. Its parcel layout is the same as CreateCheckData without the
 * output list: the id flag and value, then the status, then the type flag and enum name.
 * writeToParcel and the Parcel constructor must keep this order.
 */
package com.brabebex.ai.art.generator.models.response.create

import android.os.Parcel
import android.os.Parcelable
import com.brabebex.ai.art.generator.utils.enums.MediaType
import com.google.gson.annotations.SerializedName as b_2

data class CreateCheckPrecessData(
    @b_2("id")
    var id: Int? = null,
    @b_2("status")
    var status: String? = null,
    @b_2("type")
    var type: com.brabebex.ai.art.generator.utils.enums.MediaType? = null,

) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) MediaType.valueOf(parcel.readString()!!) else null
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
        parcel.writeString(status)
        val type = type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The type is stored by name and restored with MediaType.valueOf. Flag 0 means null,
            // so readString is only called on the reading side when a name was written.
            parcel.writeString(type.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CreateCheckPrecessData(id=$id, status=$status, type=$type)"
    }

    companion object CREATOR : Parcelable.Creator<CreateCheckPrecessData> {
        override fun createFromParcel(parcel: Parcel): CreateCheckPrecessData {
            return CreateCheckPrecessData(parcel)
        }

        override fun newArray(size: Int): Array<CreateCheckPrecessData?> {
            return arrayOfNulls(size)
        }
    }
}
