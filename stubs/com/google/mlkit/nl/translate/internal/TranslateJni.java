// Stand-in for ML Kit translate's native bridge (com.google.mlkit.nl.translate.internal
// .TranslateJni), which no registry here serves. It loads no native library and translates
// nothing. The project only reads its use count, under a made-up field name with no known real
// name.
package com.google.mlkit.nl.translate.internal;

import java.util.concurrent.atomic.AtomicInteger;

public class TranslateJni {
    public final AtomicInteger rhX8YioBegr6AUv9Lo = new AtomicInteger();

    TranslateJni() {
    }
}
