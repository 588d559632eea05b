// Stand-in for an internal class of ML Kit translate (com.google.android.gms.internal.mlkit_translate.zzvl), which no registry here serves.
// Only the logger lookup TranslatorHolder calls; it gives a logger that logs nothing.
package com.google.android.gms.internal.mlkit_translate;

public final class zzvl {

    private zzvl() {
    }

    public static zzuy zzb(String name) {
        return new zzuy();
    }
}
