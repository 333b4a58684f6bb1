/*
 * Holds one artwork entry mapped from JSON through Gson field names and lets it be passed between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order and
 * createFromParcel reads them back in that same order, so the two must always be changed together.
 * isLocal has no serialized-name annotation. The nested outputs are written and read inline in the
 * same parcel by MyArtworksContentOutput's own methods.
 */
package com.brabebex.ai.art.generator.models.response.home

import android.os.Parcel
import android.os.Parcelable
import com.brabebex.ai.art.generator.utils.enums.CreationCategoryType
import com.google.gson.annotations.SerializedName as JsonFieldName

data class MyArtworksContent(
    @JsonFieldName("id")
    var id: Int? = null,
    @JsonFieldName("status")
    var status: String? = null,
    @JsonFieldName("prompt")
    var prompt: String? = null,
    @JsonFieldName("logoUrl")
    var logoUrl: String? = null,
    @JsonFieldName("category")
    var category: CreationCategoryType? = null,
    @JsonFieldName("outputList")
    var outputList: List<MyArtworksContentOutput>? = null,
    var isLocal: Boolean? = null,

) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        // For example, id 7 writes 1 then 7, while a null id writes only 0, so the reader reads
        // one int or two.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings carry no flag here, because writeString and readString handle null themselves.
        parcel.writeString(status)
        parcel.writeString(prompt)
        parcel.writeString(logoUrl)
        val category = this.category
        if (category == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The category is stored by its enum name, and reading calls valueOf, which throws if
            // the name is not a CreationCategoryType constant.
            parcel.writeString(category.name)
        }
        val outputList = this.outputList
        if (outputList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many to read; two
            // outputs write 1, 2, then each output's fields in turn.
            parcel.writeInt(outputList.size)
            for (output in outputList) {
                output.writeToParcel(parcel, flags)
            }
        }
        val isLocal = this.isLocal
        if (isLocal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // A Boolean is stored as an int, with true as 1 and false as 0, and it is read back as
            // != 0.
            parcel.writeInt(if (isLocal) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        // Returns 0, meaning the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyArtworksContent> {
        override fun createFromParcel(parcel: Parcel): MyArtworksContent {
            // The constructor arguments are evaluated left to right, so each parcel read happens
            // in declaration order, matching writeToParcel.
            return MyArtworksContent(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else CreationCategoryType.valueOf(parcel.readString()!!) },
                parcel.readInt().let {
                    if (it == 0) null else {
                        val size = parcel.readInt()
                        // Presized to the written count; a count of 0 gives an empty list, not
                        // null.
                        val list = ArrayList<MyArtworksContentOutput>(size)
                        for (index in 0 until size) {
                            list.add(MyArtworksContentOutput.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            )
        }

        override fun newArray(size: Int): Array<MyArtworksContent?> {
            // Gives an array of nulls of the requested size, as Parcelable.Creator requires.
            return arrayOfNulls(size)
        }
    }
}
