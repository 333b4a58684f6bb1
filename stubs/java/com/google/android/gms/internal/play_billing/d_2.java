// Stand-in for Play Billing's in-app billing service interface (billing, not served) under its obfuscated name; only as the type TaskCallable's kind 0 holds.
package com.google.android.gms.internal.play_billing;

public interface d_2 {
}
