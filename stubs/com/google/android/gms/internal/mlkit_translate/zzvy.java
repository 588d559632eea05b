// Stand-in for an internal class of ML Kit translate (com.google.android.gms.internal.mlkit_translate.zzvy), which no registry here serves.
// Settings the project makes per context and gives defaults from an XML resource; the stand-in keeps nothing and zza (the event kind MlTranslator records) is null.
package com.google.android.gms.internal.mlkit_translate;

import android.content.Context;

public final class zzvy {
    public static final Object zza = null;

    private zzvy() {
    }

    public static zzvy zze(Context context) {
        return new zzvy();
    }

    public void zzi(int defaultsXml) {
    }
}
