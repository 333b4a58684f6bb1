// Stand-in for androidx.activity's ActivityResult (obfuscated name), named by app.dispatch3.DispatchWrapper's e (activity result); only the members that file uses.
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    /** The result code. */
    public final int a;
    /** The result data. */
    public final Intent b;

    public a_2(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}
