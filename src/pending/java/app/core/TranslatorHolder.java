/*
 * Creates, once per instance, a zzuy from zzvl.zzb with the key "translate" and a zzva from the
 * shared MlKitContext config, and exposes both as public final fields.
 */
package app.core;

import com.google.android.gms.internal.mlkit_translate.zzuy;
import com.google.android.gms.internal.mlkit_translate.zzva;
import com.google.android.gms.internal.mlkit_translate.zzvl;
import com.google.mlkit.common.sdkinternal.MlKitContext;

public final class TranslatorHolder {

    /**
     * Both fields are set once in the constructor; modelManager is built from
     * MlKitContext.getInstance().getConfig().
     */
    public final zzuy translator;
    public final zzva modelManager;
    public TranslatorHolder() {
        zzuy translator = zzvl.zzb("translate");
        zzva modelManager = zzva.zza(MlKitContext.getInstance().getConfig());
        // Both calls run before either field is set, so if one throws, the constructor returns no
        // object.
        this.translator = translator;
        this.modelManager = modelManager;
    }
}
