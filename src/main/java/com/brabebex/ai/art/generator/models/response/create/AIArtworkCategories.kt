/*
 * Parcelable Gson model of a titled group of artworks, where writeToParcel and the CREATOR walk
 * the fields in one shared order: three strings, a flagged enum name, then a flagged,
 * size-prefixed list of artworks, each parcelled by AIArtwork itself.
 */
package com.brabebex.ai.art.generator.models.response.create

import android.os.Parcel
import android.os.Parcelable
import com.brabebex.ai.art.generator.utils.enums.ArtworkCellType
import com.google.gson.annotations.SerializedName as b_2

data class AIArtworkCategories(
    @b_2("title") var title: String? = null,
    @b_2("description") var description: String? = null,
    @b_2("event") var event: String? = null,
    @b_2("cellType") var cellType: ArtworkCellType? = null,
    @b_2("artworks") var artworks: List<AIArtwork>? = null
) : Parcelable {


    companion object CREATOR : Parcelable.Creator<AIArtworkCategories> {

        override fun createFromParcel(parcel: Parcel): AIArtworkCategories {

            var title: String?
            var description: String?
            var event: String?
            var cellType: ArtworkCellType?
            val artworks: ArrayList<AIArtwork>?

            parcel.run {
                title = readString()
                description = readString()
                event = readString()
                // A 0 flag means no cellType; otherwise the constant's name follows and valueOf
                // restores it.
                cellType =
                    if (readInt() == 0) null else ArtworkCellType.valueOf(readString()!!)
                // Two artworks arrive as 1, 2, then each artwork's fields in order; a 0 flag
                // yields null while 1, 0 yields an empty list, so null and empty stay distinct.
                artworks = if (readInt() == 0) null else readInt().let { size ->
                    ArrayList<AIArtwork>(size).also { list ->
                        repeat(size) { list.add(AIArtwork.CREATOR.createFromParcel(parcel)) }
                    }
                }
            }

            return AIArtworkCategories(
                title = title,
                description = description,
                event = event,
                cellType = cellType,
                artworks = artworks
            )
        }

        override fun newArray(size: Int): Array<AIArtworkCategories?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change here must be mirrored in createFromParcel, since reading misaligns after the
     * first mismatched field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            writeString(description)
            writeString(event)
            cellType?.let { value ->
                writeInt(1).also { writeString(value.name) }
            } ?: run {
                writeInt(0)
            }
            // The size is written before the elements so the reader can size the list and loop
            // exactly that many times.
            artworks?.let { list ->
                writeInt(1)
                    .also { writeInt(list.size) }
                    .also { list.forEach { data -> data.writeToParcel(this@run, flags) } }
            } ?: run {
                writeInt(0)
            }
        }
    }

}
