// Stand-in for an internal class of ML Kit translate (com.google.android.gms.internal.mlkit_translate.zzuy), which no registry here serves.
// An event logger the project passes on; the stand-in logs nothing.
package com.google.android.gms.internal.mlkit_translate;

public final class zzuy {

    zzuy() {
    }
}
