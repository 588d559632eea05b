// Stand-in for an internal class of ML Kit translate (com.google.android.gms.internal.mlkit_translate.zzbm), which no registry here serves.
// Only the executor that TranslateModelLoader chains its tasks on; it runs each task at once, on the calling thread.
package com.google.android.gms.internal.mlkit_translate;

import java.util.concurrent.Executor;

public final class zzbm {

    private zzbm() {
    }

    public static Executor zza() {
        return Runnable::run;
    }
}
