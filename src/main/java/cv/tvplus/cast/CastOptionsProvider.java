/*
 * Supplies the Cast framework's configuration: sessions target the fixed receiver application ID
 * set below, and no additional session providers are registered.
 */
package cv.tvplus.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

public final class CastOptionsProvider implements OptionsProvider {
    public static final int $stable = 0;
    
    @Override // com.google.android.gms.cast.framework.OptionsProvider
    public CastOptions getCastOptions(Context context) {
        CastOptions castOptions = new CastOptions.Builder().setReceiverApplicationId("CC1AD845").build();
        return castOptions;
    }
    
    @Override // com.google.android.gms.cast.framework.OptionsProvider
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returning null adds no session providers beyond the Cast framework's own.
        return null;
    }
}
