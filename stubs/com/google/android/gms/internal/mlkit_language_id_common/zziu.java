// Stand-in for an internal class of ML Kit language-id (com.google.android.gms.internal.mlkit_language_id_common.zziu), which no registry here serves.
// An options builder that MlTranslator fills; the stand-in keeps the value and builds nothing.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zziu {
    private Object confidenceThreshold;

    public zziu() {
    }

    public zziu zzf(Object confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
        return this;
    }

    public Object zzi() {
        return null;
    }
}
