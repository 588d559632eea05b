// Stand-in for an internal class of ML Kit common (com.google.android.gms.internal.mlkit_common.zzss), which no registry here serves.
// Only the lookup by name that the project calls; the stand-in logs nothing and gives null.
package com.google.android.gms.internal.mlkit_common;

public final class zzss {

    private zzss() {
    }

    public static Object zzb(String name) {
        return null;
    }
}
