/*
 * Carries a titled group of MivoViaCategory items with an event name and cell type, filled from
 * JSON through Gson field names and passed between Android components as a Parcelable.
 * writeToParcel flattens the fields into a fixed sequence, and CREATOR rebuilds the object from
 * that same sequence. Each list element is handed to MivoViaCategory's own parcel code. Any change
 * to field order or null encoding must be made on both sides.
 */
package com.brabebex.ai.art.generator.models.response.home

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import parcel.ParcelIntWriter

data class MivoViaCategoryContent(
    @field:JsonFieldName("id") var id: Int? = null,
    @field:JsonFieldName("title") var title: String? = null,
    @field:JsonFieldName("eventName") var eventName: String? = null,
    @field:JsonFieldName("cellType") var cellType: String? = null,
    @field:JsonFieldName("data") var data: List<MivoViaCategory>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id as a marker plus value, then title, eventName and cellType, then the flagged list.
     * createFromParcel must consume the fields in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            ParcelIntWriter.writeFlaggedInt(dest, 1, id!!)
        }
        dest.writeString(this.title)
        dest.writeString(this.eventName)
        dest.writeString(this.cellType)
        // Flag 0 means a null list. Otherwise the count and that many MivoViaCategory records
        // follow, so an empty list reads back as empty, not null.
        if (this.data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val melodyList_size = this.data!!.size
            dest.writeInt(melodyList_size)
            this.data!!.forEach {
                // Each element is read back by MivoViaCategory.CREATOR, so that class's write and
                // read order must also agree.
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MivoViaCategoryContent> =
            object : Parcelable.Creator<MivoViaCategoryContent> {
                // The id marker is read first and chooses the branch: 0 builds the object with a
                // null id, and anything else means the next int is the id. Both branches then read
                // the three strings and the list identically.
                override fun createFromParcel(incoming: Parcel): MivoViaCategoryContent {
                    if (incoming.readInt() == 0) {
                        return MivoViaCategoryContent(
                            null,
                            incoming.readString(),
                            incoming.readString(),
                            incoming.readString(),
                            if (incoming.readInt() == 0) {
                                null
                            } else {
                                // The count presizes the ArrayList. A count of 2, for example,
                                // makes the loop run twice, and each pass consumes one full
                                // MivoViaCategory record from the parcel.
                                val melodyList_size = incoming.readInt()
                                ArrayList<MivoViaCategory>(melodyList_size).apply {
                                    for (i in 0 until melodyList_size) {
                                        // parcelableCreator looks up MivoViaCategory's CREATOR
                                        // from its type, so that class must expose one.
                                        this.add(parcelableCreator<MivoViaCategory>().createFromParcel(incoming))
                                    }
                                }
                            }
                        )
                    } else {
                        return MivoViaCategoryContent(
                            incoming.readInt(),
                            incoming.readString(),
                            incoming.readString(),
                            incoming.readString(),
                            if (incoming.readInt() == 0) {
                                null
                            } else {
                                // Same list decoding as the null-id branch, so any change to the
                                // list format must be repeated in both places.
                                val melodyList_size = incoming.readInt()
                                ArrayList<MivoViaCategory>(melodyList_size).apply {
                                    for (i in 0 until melodyList_size) {
                                        this.add(parcelableCreator<MivoViaCategory>().createFromParcel(incoming))
                                    }
                                }
                            }
                        )
                    }
                }

                // Allocates an array of the requested size with every slot null, for the framework
                // to fill.
                override fun newArray(size: Int): Array<MivoViaCategoryContent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
