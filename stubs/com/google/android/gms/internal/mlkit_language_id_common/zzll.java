// Stand-in for an internal class of ML Kit language-id (com.google.android.gms.internal.mlkit_language_id_common.zzll), which no registry here serves.
// Only the event wrapper MlTranslator calls; the stand-in wraps nothing and gives null.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zzll {

    private zzll() {
    }

    public static Object zzg(zzhz builder, int kind) {
        return null;
    }
}
