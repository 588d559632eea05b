// Stand-in for an internal class of ML Kit translate (com.google.android.gms.internal.mlkit_translate.zzsc), which no registry here serves.
// The failure names ModelBridgeAdapter records.
package com.google.android.gms.internal.mlkit_translate;

public enum zzsc {
    METADATA_FILE_UNAVAILABLE,
    METADATA_JSON_INVALID,
    METADATA_ENTRY_NOT_FOUND,
    METADATA_HASH_NOT_FOUND
}
