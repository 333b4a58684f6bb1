/*
 * Mirrors the history record but holds type as a GeneratorType, and can be flattened into a Parcel
 * and rebuilt from it. writeToParcel and Creator.createFromParcel must visit the fields in the
 * same order and with the same encoding. Each nullable number, boolean or enum gets a 0/1 presence
 * int before its value. Strings are written directly, because Parcel strings carry their own null.
 * Android finds the CREATOR field to rebuild instances.
 */
package com.brabebex.ai.art.generator.models.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.brabebex.ai.art.generator.utils.enums.GeneratorType

data class HistoryExport(
    var id: Long?,
    var imagePath: String?,
    var name: String?,
    var width: Int?,
    var height: Int?,
    var isLiked: Boolean?,
    var isWmActive: Boolean?,
    var createdDate: Long?,
    var promt: String?,
    var type: GeneratorType?,
    var createdWithCoin: Boolean?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null and nothing follows; flag 1 is followed by the value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        // Strings take no presence flag because writeString and readString keep null on their own.
        parcel.writeString(imagePath)
        parcel.writeString(name)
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
        if (isLiked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are written as int 1 or 0 after the flag; false writes 1 then 0, which is
            // read back as 0 != 0, giving false.
            if (isLiked!!) {
                parcel.writeInt(1)
            } else {
                parcel.writeInt(0)
            }
        }
        if (isWmActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            if (isWmActive!!) {
                parcel.writeInt(1)
            } else {
                parcel.writeInt(0)
            }
        }
        if (createdDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdDate!!)
        }
        parcel.writeString(promt)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its name and rebuilt with valueOf, so a name that matches no
            // constant makes reading throw.
            parcel.writeString(type!!.name)
        }
        if (createdWithCoin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            if (createdWithCoin!!) {
                parcel.writeInt(1)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<HistoryExport> {
        // Each nullable value is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): HistoryExport {
            return HistoryExport(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else GeneratorType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HistoryExport?> {
            // Every slot starts as null, which matches the nullable element type.
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is how Android looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryExport> = Creator()
    }
}
