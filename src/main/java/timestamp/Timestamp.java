/*
 * Immutable time point held as seconds plus a nanosecond part. Both constructors check it with
 * PromtCodecUtils.checkTimestampRange. Ordering compares seconds first and compares nanoseconds
 * only on a tie. equals uses that same comparison, and hashCode mixes both fields to match.
 * writeToParcel writes seconds as a long, then nanoseconds as an int.
 */
package timestamp;

import android.os.Parcel;
import android.os.Parcelable;

import app.prompt.PromtCodecUtils;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import functions.Function1;

import java.util.Date;

import lang.FeatureItem;

public final class Timestamp implements Comparable, Parcelable {

    public static final Parcelable.Creator<Timestamp> CREATOR = new TimestampCreator();
    public final long seconds;
    public final int nanoseconds;

    /**
     * Takes nanoseconds first and seconds second. Both are range-checked before they are stored.
     */
    public Timestamp(int nanoseconds, long seconds) {
        PromtCodecUtils.checkTimestampRange(seconds, nanoseconds);
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    public final int compare(Timestamp other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int i = 0;
        // Selectors are applied in order. For example, (5 s, 900 ns) against (5 s, 100 ns) ties on
        // seconds, so the nanoseconds give a positive result.
        for (Function1 function1 : new Function1[] {SecondsSelector.INSTANCE, NanosecondsSelector.INSTANCE}) {
            i = ComparisonsKt.compareValues((Comparable)function1.invoke(this), (Comparable)function1.invoke(other));
            if (i != 0) {
                break;
            }
        }
        return i;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return compare((Timestamp)obj);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override 
    public final boolean equals(Object obj) {
        // Equal only when compare returns 0, that is, when both seconds and nanoseconds match.
        return obj == this || (obj instanceof Timestamp && compare((Timestamp)obj) == 0);
    }

    @Override
    public final int hashCode() {
        long secondsValue = this.seconds;
        // Folds the low and high 32 bits of seconds with the nanoseconds. For example, seconds 1
        // and nanoseconds 5 give (1*1369 + 0)*37 + 5 = 50658.
        return ((((int)secondsValue) * 1369 + ((int)(secondsValue >> 32))) * 37) + this.nanoseconds;
    }

    @Override
    public final String toString() {
        return "Timestamp(seconds=" + this.seconds + ", nanoseconds=" + this.nanoseconds + ")";
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Seconds go first as a long, then nanoseconds as an int; whatever reads the parcel must
        // use this order.
        parcel.writeLong(this.seconds);
        parcel.writeInt(this.nanoseconds);
    }

    /**
     * Splits epoch milliseconds into whole seconds and a nanosecond remainder.
     */
    public Timestamp(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        long time = date.getTime();
        long millisPerSecond = 1000;
        long epochSeconds = time / millisPerSecond;
        // Java's % keeps the sign of the dividend, so a date before 1970 can give a negative
        // remainder here.
        int nanos = (int)(date.getTime() % millisPerSecond * 1000000);
        FeatureItem featureItem;
        // Negative remainders borrow one second so the nanoseconds stay non-negative
        if (nanos < 0) {
            // For example, -1500 ms gives seconds -1 and nanos -500000000, which become seconds -2
            // and nanos 500000000, still -1.5 s in total.
            Long adjustedSeconds = epochSeconds - 1L;
            Integer adjustedNanos = nanos + 1000000000;
            featureItem = new FeatureItem(adjustedSeconds, adjustedNanos);
        }
        else {
            Long adjustedSeconds = epochSeconds;
            Integer adjustedNanos = nanos;
            featureItem = new FeatureItem(adjustedSeconds, adjustedNanos);
        }
        // FeatureItem only carries the pair. Both branches store boxed values, which are unboxed
        // here.
        long secondsValue = ((Number)featureItem.first).longValue();
        int nanosValue = ((Number)featureItem.second).intValue();
        // The range check runs after the borrow, so the pair that gets stored is the one that is
        // checked.
        PromtCodecUtils.checkTimestampRange(secondsValue, nanosValue);
        this.seconds = secondsValue;
        this.nanoseconds = nanosValue;
    }
}
