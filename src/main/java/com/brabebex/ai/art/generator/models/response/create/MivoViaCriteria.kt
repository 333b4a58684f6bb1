/*
 * Carries the input requirements for a creation option as read from JSON by Gson: whether a prompt
 * is needed, how many images are required, whether face detection is on and whether two people are
 * allowed. It is parcelled with the same scheme as the other response models, an int presence flag
 * before each nullable value. CREATOR reads the values back in the same four-field order.
 */
package com.brabebex.ai.art.generator.models.response.create

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MivoViaCriteria(
    @SerializedName("promptRequired")
    val promptRequired: Boolean?,

    @SerializedName("requiredImageCount")
    val requiredImageCount: Int?,

    @SerializedName("faceDetectionEnabled")
    val faceDetectionEnabled: Boolean?,

    @SerializedName("allowTwoPerson")
    val allowTwoPerson: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MivoViaCriteria> =
            object : Parcelable.Creator<MivoViaCriteria> {
                override fun createFromParcel(source: Parcel): MivoViaCriteria = MivoViaCriteria(
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0
                )

                override fun newArray(size: Int): Array<MivoViaCriteria?> = arrayOfNulls(size)
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (promptRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.promptRequired) 1 else 0)
        }
        if (requiredImageCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The smart cast from the null check on this val lets the Int be written without
            // unwrapping.
            dest.writeInt(this.requiredImageCount)
        }
        if (faceDetectionEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.faceDetectionEnabled) 1 else 0)
        }
        if (allowTwoPerson == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.allowTwoPerson) 1 else 0)
        }
    }
}
