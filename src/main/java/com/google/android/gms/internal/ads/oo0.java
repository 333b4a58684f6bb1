package com.google.android.gms.internal.ads;

// oo0: implements dq0 and schedules a va_2 task on the executor
public final class oo0 implements dq0 {
    public final u61 a;
    public final kt0 b;

    public oo0(iu executor, kt0 source) {
        this.a = executor;
        this.b = source;
    }

    @Override
    public final int b() {
        return 21;
    }

    @Override
    public final sd.b_2 d() {
        va_2 runnable = new va_2(18, this);
        return ((u51) this.a).b(runnable);
    }
}
