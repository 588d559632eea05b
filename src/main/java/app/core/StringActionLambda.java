/*
 * Handles a submitted string by launching one coroutine in the given scope and then clearing a
 * shared MutableState. mode picks the job: modes 2, 3, 8, 9 and 10 each start a
 * TextUpdateCoroutine with a fixed code, and any other mode starts an SdkInitCoroutine, which also
 * receives the Context. kind only chooses between two code tables, and the launched coroutine is
 * never awaited here.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Takes an entered string, launches the update matching mode (codes depend on kind), then resets the state.
public final class StringActionLambda implements Function1 {
    /**
     * 0 selects codes 8 to 12, and every other value selects codes 19 to 23; for the same mode,
     * the second code is exactly 11 higher.
     */
    public final byte kind;
    /**
     * All modes outside 2, 3, 8, 9 and 10 reach SdkInitCoroutine, and only mode 0 passes true to
     * it.
     */
    public final int mode;
    public final CoroutineScope scope;
    public final Context context;
    public final SettingsStore store;
    /**
     * Is set to null after each submission; this class never stores any other value in it.
     */
    public final MutableState loading;

    public StringActionLambda(int i, CoroutineScope scopeProvider, Context context, SettingsStore settingsStore, MutableState state, byte b) {
        kind = b;
        mode = i;
        scope = scopeProvider;
        this.context = context;
        store = settingsStore;
        loading = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = kind;
        Unit result = Unit.INSTANCE;
        MutableState loading = this.loading;
        CoroutineScope scope = this.scope;
        int mode = this.mode;
        switch (b) {
            case 0 -> {
                String text = (String) obj;
                // A null input fails with NullPointerException before anything is launched or
                // reset.
                text.getClass();
                SettingsStore store = this.store;
                // Example with kind 0: mode 9 launches code 11, mode 0 launches SdkInitCoroutine
                // with true, and mode 5 launches it with false.
                if (mode != 2) {
                    if (mode != 3) {
                        switch (mode) {
                            case 8 -> BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextUpdateCoroutine(store, text, null, (byte) 10));
                            case 9 -> BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextUpdateCoroutine(store, text, null, (byte) 11));
                            case 10 -> BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextUpdateCoroutine(store, text, null, (byte) 12));
                            default -> BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SdkInitCoroutine(mode == 0, store, text, context, null));
                        }
                    } else {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextUpdateCoroutine(store, text, null, (byte) 9));
                    }
                } else {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextUpdateCoroutine(store, text, null, (byte) 8));
                }
                // launch returns once the coroutine is scheduled, so the state is cleared before
                // the update has necessarily finished.
                loading.setValue(null);
                return result;
            }
            default -> {
                String text = (String) obj;
                text.getClass();
                SettingsStore store = this.store;
                if (mode != 2) {
                    if (mode != 3) {
                        switch (mode) {
                            // Same mode mapping as kind 0: mode 8 gives 21 here against 10 there.
                            case 8 -> BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextUpdateCoroutine(store, text, null, (byte) 21));
                            case 9 -> BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextUpdateCoroutine(store, text, null, (byte) 22));
                            case 10 -> BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextUpdateCoroutine(store, text, null, (byte) 23));
                            default -> BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SdkInitCoroutine(mode == 0, store, text, context, null));
                        }
                    } else {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextUpdateCoroutine(store, text, null, (byte) 20));
                    }
                } else {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextUpdateCoroutine(store, text, null, (byte) 19));
                }
                loading.setValue(null);
                return result;
            }
        }
    }
}
