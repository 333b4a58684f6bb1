/*
 * Parcelable Gson model of one artwork option, flattened into a parcel by writeToParcel and
 * rebuilt by the CREATOR reading the same fields in the same order. Nullable numbers, the enum and
 * nested models each get a leading 1/0 presence flag, while strings rely on Parcel's own null
 * handling.
 */
package com.brabebex.ai.art.generator.models.response.create

import android.os.Parcel
import android.os.Parcelable
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.google.gson.annotations.SerializedName as b_2
import java.util.UUID

/**
 * videoLayerId is not nullable and, when not supplied, gets a fresh random UUID for each
 * constructed instance.
 */
data class AIArtwork(
    @b_2("id") var id: Int? = null,
    @b_2("title") var title: String? = null,
    @b_2("description") var description: String? = null,
    @b_2("param") var param: String? = null,
    @b_2("requiredCredit") var requiredCredit: Int? = null,
    @b_2("output") var output: AIArtworkArtType? = null,
    @b_2("preview") var preview: MivoViaPreview? = null,
    @b_2("criteria") var criteria: MivoViaCriteria? = null,
    @b_2("style") var style: MivoViaStyle? = null,
    var videoLayerId: String = UUID.randomUUID().toString()
) : Parcelable {


    companion object CREATOR : Parcelable.Creator<AIArtwork> {

        override fun createFromParcel(parcel: Parcel): AIArtwork {
            var id: Int?
            var title: String?
            var description: String?
            var param: String?
            var requiredCredit: Int?
            var artType: AIArtworkArtType?
            var preview: MivoViaPreview?
            var criteria: MivoViaCriteria?
            var style: MivoViaStyle?
            var videoLayerId: String

            parcel.run {
                // The condition's readInt consumes the presence flag before the value, so id 5 is
                // read back from the ints 1, 5, and a lone 0 gives null.
                id = if (readInt() == 0) null else readInt()
                title = readString()
                description = readString()
                param = readString()
                requiredCredit = if (readInt() == 0) null else readInt()
                // The enum travels by constant name; valueOf throws if the written name does not
                // match a constant of AIArtworkArtType.
                artType =
                    if (readInt() == 0) null else AIArtworkArtType.valueOf(readString()!!)
                // Nested models read themselves from the current parcel position, so their field
                // order must match their own writeToParcel.
                preview =
                    if (readInt() == 0) null else MivoViaPreview.CREATOR.createFromParcel(parcel)
                criteria =
                    if (readInt() == 0) null else MivoViaCriteria.CREATOR.createFromParcel(parcel)
                style =
                    if (readInt() == 0) null else MivoViaStyle.CREATOR.createFromParcel(parcel)
                // Non-null here because writeToParcel always writes it last and the property
                // itself cannot be null.
                videoLayerId = parcel.readString()!!
            }

            return AIArtwork(
                id = id,
                title = title,
                description = description,
                param = param,
                requiredCredit = requiredCredit,
                output = artType,
                preview = preview,
                criteria = criteria,
                style = style,
                videoLayerId = videoLayerId
            )
        }

        override fun newArray(size: Int): Array<AIArtwork?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the contract createFromParcel reads back; adding or reordering a
     * field needs the same change in both, or every later read is misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.run {
            // writeInt returns Unit, not null, so the elvis branch runs only when id itself is
            // null.
            id?.let { value ->
                writeInt(1)
                    .also { writeInt(value) }
            } ?: run {
                writeInt(0)
            }
            writeString(title)
            writeString(description)
            writeString(param)
            requiredCredit?.let { value ->
                writeInt(1)
                    .also { writeInt(value) }
            } ?: run {
                writeInt(0)
            }
            output?.let { value ->
                writeInt(1)
                    .also { writeString(value.name) }
            } ?: run {
                writeInt(0)
            }
            preview?.let { value ->
                writeInt(1)
                    .also { value.writeToParcel(this@run, flags) }
            } ?: run {
                writeInt(0)
            }
            criteria?.let { value ->
                writeInt(1)
                    .also { value.writeToParcel(this@run, flags) }
            } ?: run {
                writeInt(0)
            }
            style?.let { value ->
                writeInt(1)
                    .also { value.writeToParcel(this@run, flags) }
            } ?: run {
                writeInt(0)
            }
            // Written last so the restored object keeps the same videoLayerId instead of
            // generating a new UUID.
            writeString(videoLayerId)
        }
    }

}
