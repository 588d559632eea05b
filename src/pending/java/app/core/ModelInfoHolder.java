/*
 * Immutable record tying a model target to a time in milliseconds, an enabled flag and two payload
 * objects from ML Kit's language-id internals; it has no behaviour beyond its constructor.
 */
package app.core;

import com.google.android.gms.internal.mlkit_language_id_common.zzhx;
import com.google.android.gms.internal.mlkit_language_id_common.zzja;

public final class ModelInfoHolder {
    public final ModelTarget modelTarget;
    public final long timeMs;
    public final boolean enabled;
    public final zzhx eventData;
    public final zzja extraData;

    public ModelInfoHolder(ModelTarget modelTarget, long timeMs, boolean enabled, zzhx eventData, zzja extraData) {
        this.modelTarget = modelTarget;
        this.timeMs = timeMs;
        this.enabled = enabled;
        this.eventData = eventData;
        this.extraData = extraData;
    }
}
