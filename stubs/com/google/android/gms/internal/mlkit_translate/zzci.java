// Stand-in for an internal class of ML Kit translate (com.google.android.gms.internal.mlkit_translate.zzci), which no registry here serves.
// The error ModelBridgeAdapter catches when model metadata is not valid JSON.
package com.google.android.gms.internal.mlkit_translate;

public class zzci extends RuntimeException {

}
