package parcel

import android.os.Parcel

/**
 * Writes a nullable Int that is present: the flag (1) first, then the value.
 */
object ParcelIntWriter {
    @JvmStatic
    fun writeFlaggedInt(dest: Parcel, flag: Int, value: Int) {
        dest.writeInt(flag)
        dest.writeInt(value)
    }
}
