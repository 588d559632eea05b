// Stand-in for an internal class of ML Kit translate (com.google.android.gms.internal.mlkit_translate.zzoa), which no registry here serves.
// An event-part builder MlTranslator uses; the stand-in builds nothing.
package com.google.android.gms.internal.mlkit_translate;

public final class zzoa {

    public zzoa() {
    }

    public Object zzd() {
        return null;
    }
}
