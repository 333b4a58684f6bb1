/*
 * On x, passes b and the ct0's item list to c.a and hands the result to d.c, ignoring x's
 * argument; the constructor requires config.b.c to be a ct0.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

// o00 类
public final class o00 implements r40 {
    public final gt0 b;
    public final aw0 d;
    public final yv0 c;
    public final ct0 a;

    public o00(gt0 config, aw0 listener, yv0 signals) {
        this.b = config;
        this.d = listener;
        this.c = signals;
        this.a = (ct0) config.b.c;
    }

    @Override
    public final void x(ka.a2_2 result) {
        List items = this.a.a;
        ArrayList cleanedSignals = this.c.a(this.b, null, items);
        this.d.c(cleanedSignals, null);
    }
}
