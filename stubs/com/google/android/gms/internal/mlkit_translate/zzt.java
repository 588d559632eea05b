// Stand-in for an internal class of ML Kit translate (com.google.android.gms.internal.mlkit_translate.zzt), which no registry here serves.
// TaskRunnable3 only names the type.
package com.google.android.gms.internal.mlkit_translate;

public final class zzt {

    private zzt() {
    }
}
