// Stand-in for the Play services precondition check TaskCallable calls under a made-up name: hands on to Preconditions.checkNotEmpty.
package validation;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static String check(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
