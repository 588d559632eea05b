// Stand-in for ML Kit translate's native bridge (com.google.mlkit.nl.translate.internal
// .TranslateJni), which no registry here serves. It loads no native library and translates
// nothing. Like the real class it is a ModelResource; the project also reads its use count under a
// made-up field name with no known real name, which is the same counter as refCount.
package com.google.mlkit.nl.translate.internal;

import com.google.mlkit.common.sdkinternal.ModelResource;
import java.util.concurrent.atomic.AtomicInteger;

public class TranslateJni extends ModelResource {
    public final AtomicInteger rhX8YioBegr6AUv9Lo = refCount;

    TranslateJni() {
    }
}
