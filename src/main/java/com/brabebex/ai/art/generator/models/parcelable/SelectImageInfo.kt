/*
 * Carries a title and before and after image strings between Android components by writing them
 * into a Parcel and rebuilding an instance from it.
 */
package com.brabebex.ai.art.generator.models.parcelable

import android.os.Parcel
import android.os.Parcelable

data class SelectImageInfo(
    var title: String,
    var beforeImage: String,
    var afterImage: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SelectImageInfo> {
        override fun createFromParcel(parcel: Parcel): SelectImageInfo {
            // Reads title, beforeImage and afterImage in the same order writeToParcel writes them,
            // so reordering either side would swap fields, and a null string read fails the
            // non-null assertion.
            return SelectImageInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SelectImageInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)
            writeString(beforeImage)
            writeString(afterImage)
        }
    }
}
