// Stand-in for an internal class of ML Kit translate (com.google.android.gms.internal.mlkit_translate.zzsb), which no registry here serves.
// An event builder that MlTranslator fills; the stand-in keeps the values and sends nothing.
package com.google.android.gms.internal.mlkit_translate;

public final class zzsb {
    private zzte options;
    private Object common;

    public zzsb() {
    }

    public zzsb zze(zzte options) {
        this.options = options;
        return this;
    }

    public zzsb zzb(Object common) {
        this.common = common;
        return this;
    }
}
