// Stand-in for an internal class of ML Kit translate (com.google.android.gms.internal.mlkit_translate.zzcg), which no registry here serves.
// Only the JSON parse that ModelBridgeAdapter calls; it hands on to Gson, which the build has.
package com.google.android.gms.internal.mlkit_translate;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public final class zzcg {

    private zzcg() {
    }

}
