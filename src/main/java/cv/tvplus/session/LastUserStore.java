/*
 * Keeps the application context and a lazily built SharedPreferences instance. getPreferences
 * triggers the factory on its first call and reuses that instance afterwards, and clear removes
 * every key from it.
 */
package cv.tvplus.session;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.qualifiers.ApplicationContext;

import app.core.DispatchingFunction2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LastUserStore {

    // Shared preferences, created on first access
    public final Lazy preferences;

    public final Context context;

    public LastUserStore(@ApplicationContext final Context context) {
        super();

        this.context = context;
        DispatchingFunction2 factory = new DispatchingFunction2(this, (byte) 11);
        // Kotlin's lazy defaults to synchronized mode, so concurrent first calls to getPreferences
        // run the factory only once.
        this.preferences = LazyKt.lazy(factory);
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferences.getValue();
    }

    public final void clear() {
        // apply updates the in-memory map at once and writes to disk asynchronously, so reads
        // after clear already see no entries.
        getPreferences().edit().clear().apply();
    }

}
