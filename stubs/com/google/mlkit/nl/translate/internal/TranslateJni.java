// Stand-in for ML Kit translate's native bridge (com.google.mlkit.nl.translate.internal
// .TranslateJni), which no registry here serves. It loads no native library and translates
// nothing. Like the real class it is a ModelResource, whose use count the project reads.
package com.google.mlkit.nl.translate.internal;

import com.google.mlkit.common.sdkinternal.ModelResource;

public class TranslateJni extends ModelResource {

    TranslateJni() {
    }
}
