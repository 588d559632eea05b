// Stand-in for an internal class of ML Kit translate (com.google.android.gms.internal.mlkit_translate.zzce), which no registry here serves.
// A JSON value as ModelBridgeAdapter walks the model metadata; it hands on to Gson, which the build has. Only the reads ModelBridgeAdapter calls are here.
package com.google.android.gms.internal.mlkit_translate;

import com.google.gson.JsonElement;

public final class zzce {

}
