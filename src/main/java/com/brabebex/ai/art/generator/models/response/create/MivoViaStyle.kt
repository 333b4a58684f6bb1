/*
 * Holds a description string and two nullable Boolean flags, parsed from JSON by Gson and stored
 * in an Android Parcel. writeToParcel and the parcel constructor must agree on field order and on
 * the flag encoding for the Booleans; CREATOR rebuilds instances through that constructor.
 */
package com.brabebex.ai.art.generator.models.response.create

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MivoViaStyle(
    @SerializedName("description")
    val description: String?,
    @SerializedName("hiddenDescription")
    val hiddenDescription: Boolean?,
    @SerializedName("hiddenTitle")
    val hiddenTitle: Boolean?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            // A leading 0 means null; otherwise the next int is the value, where any nonzero int
            // reads as true.
            if (it == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeString(description)
        // Each Boolean takes two ints when set: false becomes 1 then 0, true becomes 1 then 1, and
        // null is a single 0.
        if (hiddenDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hiddenDescription) 1 else 0)
        }
        if (hiddenTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hiddenTitle) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MivoViaStyle> {
            override fun createFromParcel(parcel: Parcel): MivoViaStyle {
                return MivoViaStyle(parcel)
            }

            override fun newArray(size: Int): Array<MivoViaStyle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
