/*
 * Moves a subject, a characteristic and a list of MakeItMoreMain items through an Android Parcel
 * with hand-written Parcelable code. writeToParcel writes the two strings, then the list size,
 * then each item. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must change together.
 */
package com.brabebex.ai.art.generator.models.parcelable

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.brabebex.ai.art.generator.models.response.home.MakeItMoreMain

data class MakeItMoreData(
    var subject: String,
    var characteristic: String,
    var promtList: List<MakeItMoreMain>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString() as String,
        mutableListOf<MakeItMoreMain>().apply {
            // Reads the count written before the items, then builds that many with the Parcelize
            // creator; a count of zero gives an empty list.
            repeat(parcel.readInt()) {
                add(parcelableCreator<MakeItMoreMain>().createFromParcel(parcel))
            }
        }) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(subject)
            writeString(characteristic)
            writeInt(promtList.size)
            promtList.forEach {
                // Each item writes straight into this parcel, so its layout must match what its
                // Parcelize creator reads back.
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MakeItMoreData> {
        override fun createFromParcel(parcel: Parcel): MakeItMoreData {
            return MakeItMoreData(parcel)
        }

        override fun newArray(size: Int): Array<MakeItMoreData?> {
            return arrayOfNulls(size)
        }
    }

}
