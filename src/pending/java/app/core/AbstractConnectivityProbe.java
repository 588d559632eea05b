/*
 * Abstract connectivity probe base that builds its zzb parent with a null argument and exposes
 * NONE as zero.
 */
package app.core;

import com.google.android.gms.internal.playcore_hsdp.zzb;

public abstract class AbstractConnectivityProbe extends zzb implements ConnectivityProbe {

    public static final int NONE;
    static {
        NONE = 0;
    }

    protected AbstractConnectivityProbe() {
        super(null);
    }
}
