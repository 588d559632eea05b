// Stand-in for an internal class of ML Kit translate (com.google.android.gms.internal.mlkit_translate.zzva), which no registry here serves.
// A logging settings holder TranslatorHolder makes from the app config; the stand-in keeps nothing.
package com.google.android.gms.internal.mlkit_translate;

public final class zzva {

    private zzva() {
    }

    public static zzva zza(Object config) {
        return new zzva();
    }
}
