// Stand-in for an internal class of ML Kit language-id (com.google.android.gms.internal.mlkit_language_id_common.zzhz), which no registry here serves.
// An event builder that MlTranslator fills; the stand-in keeps the values and sends nothing.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zzhz {
    private Object modelInfo;
    private Object options;

    public zzhz() {
    }

    public zzhz zzc(Object modelInfo) {
        this.modelInfo = modelInfo;
        return this;
    }

    public zzhz zze(Object options) {
        this.options = options;
        return this;
    }
}
