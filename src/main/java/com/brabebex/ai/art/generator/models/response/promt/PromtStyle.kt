/*
 * Holds one prompt style that Gson reads from the JSON keys named in its annotations, and lets it
 * move between Android components as a Parcelable. The private Parcel constructor must read in the
 * same order that writeToParcel writes: translatedName, name, image, then the isNew flag and
 * value.
 */
package com.brabebex.ai.art.generator.models.response.promt

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class PromtStyle(
    @b_2("translatedName")
    var translatedName: String? = null,
    @b_2("name")
    var name: String? = null,
    @b_2("image")
    var image: String? = null,
    @b_2("isNew")
    var isNew: Boolean? = null
) : Parcelable {
    private constructor(`in`: Parcel) : this(
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        if (`in`.readInt() == 0) null else `in`.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(translatedName)
        dest.writeString(name)
        dest.writeString(image)
        // A presence flag precedes the nullable boolean value
        dest.writeInt(if (isNew == null) 0 else 1)
        if (isNew != null) {
            dest.writeInt(if (isNew!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromtStyle> {
        override fun createFromParcel(`in`: Parcel): PromtStyle {
            return PromtStyle(`in`)
        }

        override fun newArray(size: Int): Array<PromtStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the creator through this static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PromtStyle> = Creator()
    }
}
