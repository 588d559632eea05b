// Stand-in for an internal class of ML Kit translate (com.google.android.gms.internal.mlkit_translate.zzte), which no registry here serves.
// The language pair zztc builds; the project reads nothing from it.
package com.google.android.gms.internal.mlkit_translate;

public final class zzte {
    private final String source;
    private final String target;

    zzte(String source, String target) {
        this.source = source;
        this.target = target;
    }
}
