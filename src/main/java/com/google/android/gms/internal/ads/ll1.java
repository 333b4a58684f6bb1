/*
 * Message whose static setters each store a field and mark its presence bit in zzc. Its u method
 * answers runtime requests by index. The default instance zza is registered with sh1 at class load
 * and backs new builders; the parser is created on first request.
 */
package com.google.android.gms.internal.ads;

// ll1: protobuf-lite message with string, long and boolean fields
public final class ll1 extends sh1 {

    private static final ll1 zza;
    private static volatile wi1 zzb;

    static {
        zza = new ll1();
        sh1.m(ll1.class, zza);
    }

    private int zzc;
    private String zzd = "";
    private long zze;
    private boolean zzf;
    private int zzg;
    private String zzh = "";
    private String zzi = "";
    private boolean zzj;
    private boolean zzk;

    public static void A(ll1 msg, long value) {
        // Bit 2 of zzc marks zze; z uses bit 1 and B bit 4.
        msg.zzc |= 2;
        msg.zze = value;
    }

    public static void B(ll1 msg, boolean value) {
        msg.zzc |= 4;
        msg.zzf = value;
    }

    public static kl1 y() {
        return (kl1) zza.g();
    }

    public static void z(ll1 msg, String value) {
        msg.zzc |= 1;
        msg.zzd = value;
    }

    // Dispatches the runtime operations of the message by index
    @Override
    public final Object u(int method, sh1 obj) {
        if (method == 0) {
            throw null;
        }
        // Index 1 returns the byte 1, 3 an aj1 over zza, 4 a new message, 5 a builder, 6 zza and 7
        // the parser; 0, 2 and any other index throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new aj1(
                        zza,
                        "",
                        new Object[]{"", "", "", "", "", ml1.a, "", "", "", ""});
            case 3:
                return new ll1();
            case 4:
                return new kl1(zza);
            case 5:
                return zza;
            case 6:
                wi1 p = zzb;
                // zzb is volatile and re-read under the class lock, so concurrent callers share
                // one rh1.
                if (p == null) {
                    synchronized (ll1.class) {
                        p = zzb;
                        if (p == null) {
                            p = new rh1();
                            zzb = p;
                        }
                    }
                }
                return p;
            default:
                throw null;
        }
    }
}
