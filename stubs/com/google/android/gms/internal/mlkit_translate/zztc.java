// Stand-in for an internal class of ML Kit translate (com.google.android.gms.internal.mlkit_translate.zztc), which no registry here serves.
// A builder for a language pair (source, then target), as the project fills it.
package com.google.android.gms.internal.mlkit_translate;

public final class zztc {
    private String source;
    private String target;

    public zztc() {
    }

    public zztc zza(String source) {
        this.source = source;
        return this;
    }

    public zztc zzb(String target) {
        this.target = target;
        return this;
    }

    public zzte zzc() {
        return new zzte(source, target);
    }
}
