// Stand-in for an internal base class of Play Core hsdp (com.google.android.gms.internal
// .playcore_hsdp.zzb), which no registry here serves. Only the constructor that
// AbstractConnectivityProbe calls is here; it keeps nothing.
package com.google.android.gms.internal.playcore_hsdp;

public abstract class zzb {

    protected zzb(String descriptor) {
    }
}
