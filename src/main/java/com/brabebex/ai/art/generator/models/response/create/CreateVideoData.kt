/*
 * Carries a nullable videoId and success flag parsed by Gson and makes them Parcelable;
 * writeToParcel and createFromParcel must handle the fields in the same order, videoId then
 * success.
 */
package com.brabebex.ai.art.generator.models.response.create

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class CreateVideoData(
    @b_2("videoId") var videoId: Int? = null,
    @b_2("success") var success: Boolean? = null,
) : Parcelable {
    // Each nullable field is written as a presence flag (0 or 1) followed by its value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local val allows the smart cast to Int, which a mutable property doesn't get.
        val videoId = videoId
        if (videoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videoId)
        }
        val success = success
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // true is written as 1, false as 0.
            parcel.writeInt(if (success) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateVideoData> {
        override fun createFromParcel(parcel: Parcel): CreateVideoData {
            // Reads each flag, then its value, in writeToParcel's order, so a null videoId with
            // success true reads 0, 1, 1.
            return CreateVideoData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<CreateVideoData?> {
            return arrayOfNulls(size)
        }
    }
}
