package com.google.android.gms.internal.ads;

// l11: 仅有 b() 方法的无参值提供者
public interface l11 {
    Object b();
}
