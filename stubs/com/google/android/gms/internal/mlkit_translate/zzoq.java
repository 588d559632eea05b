// Stand-in for an internal class of ML Kit translate (com.google.android.gms.internal.mlkit_translate.zzoq), which no registry here serves.
// The event names the project logs with; the stand-ins send no event.
package com.google.android.gms.internal.mlkit_translate;

public enum zzoq {
    ON_DEVICE_TRANSLATOR_CREATE,
    ON_DEVICE_TRANSLATOR_DOWNLOAD
}
