// Stand-in for an internal class of ML Kit translate (com.google.android.gms.internal.mlkit_translate.zzce), which no registry here serves.
// A JSON value as ModelBridgeAdapter walks the model metadata; it hands on to Gson, which the build has. Only the reads ModelBridgeAdapter calls are here.
package com.google.android.gms.internal.mlkit_translate;

import com.google.gson.JsonElement;

public final class zzce {
    private final JsonElement element;

    zzce(JsonElement element) {
        this.element = element;
    }

    /** The member of that name. */
    public zzce zza(String name) {
        return new zzce(element.getAsJsonObject().get(name));
    }

    /** This value as an object. */
    public zzce zzb() {
        return new zzce(element.getAsJsonObject());
    }

    /** The object member of that name. */
    public zzce zzc(String name) {
        return new zzce(element.getAsJsonObject().getAsJsonObject(name));
    }

    /** The primitive member of that name. */
    public zzce zzd(String name) {
        return new zzce(element.getAsJsonObject().getAsJsonPrimitive(name));
    }

    /** This value as a string. */
    public String zze() {
        return element.getAsString();
    }

    /** Whether the object has a member of that name. */
    public boolean zzg(String name) {
        return element.getAsJsonObject().has(name);
    }
}
