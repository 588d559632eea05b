// Stand-in for an internal class of ML Kit language-id (com.google.android.gms.internal.mlkit_language_id_common.zzhy), which no registry here serves.
// The event name MlTranslator logs with; the stand-in sends no event.
package com.google.android.gms.internal.mlkit_language_id_common;

public enum zzhy {
    ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE
}
