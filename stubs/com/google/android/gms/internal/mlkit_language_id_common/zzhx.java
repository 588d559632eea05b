// Stand-in for an internal class of ML Kit language-id (com.google.android.gms.internal.mlkit_language_id_common.zzhx), which no registry here serves.
// ModelInfoHolder only names the type.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zzhx {

    private zzhx() {
    }
}
