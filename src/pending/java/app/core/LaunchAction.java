/*
 * Two-argument callback that takes two strings and launches a LaunchBlock coroutine in the held
 * scope with the held SettingsStore. The kind chosen at construction picks the code handed to the
 * block and which arguments must be non-null. The call returns Unit as soon as the coroutine is
 * launched and does not wait for it.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction
implements Function2 {
    /**
     * Maps to the block's code: kind 2 gives 3, 1 gives 0, 0 gives 1, and any other value gives 2.
     */
    public final byte kind;
    public final CoroutineScope scope;
    public final SettingsStore dispatcher;

    public LaunchAction(CoroutineScope coroutineScopeProvider, SettingsStore applicationContextHelper, byte b) {
        this.kind = b;
        this.scope = coroutineScopeProvider;
        this.dispatcher = applicationContextHelper;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        // Both arguments must be Strings, or the casts throw ClassCastException before anything
        // launches.
        String string = (String)object;
        Unit unitValue = Unit.INSTANCE;
        String string2 = (String)object2;
        byte by = this.kind;
        // Each kind launches the block with its own action code
        switch (by) {
            case 2: {
                // Kinds 2 and 0 check only the first string; the second may be null and is passed
                // to the block unchanged.
                string.getClass();
                CoroutineScope coroutineScopeProvider = this.scope;
                n = 3;
                BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(this.dispatcher, string, string2, null, (byte)3));
                return unitValue;
            }
            case 1: {
                string.getClass();
                // Kinds 1 and default need both strings; getClass throws NullPointerException on a
                // null, so no coroutine is launched.
                string2.getClass();
                CoroutineScope coroutineScopeProvider = this.scope;
                n = 3;
                BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(this.dispatcher, string, string2, null, (byte)0));
                return unitValue;
            }
            case 0: {
                string.getClass();
                CoroutineScope coroutineScopeProvider = this.scope;
                n = 3;
                BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(this.dispatcher, string, string2, null, (byte)1));
                return unitValue;
            }
            // Covers every kind other than 0, 1 and 2; for example kind 3 launches with code 2.
            default: {
                string.getClass();
                string2.getClass();
                CoroutineScope coroutineScopeProvider = this.scope;
                n = 3;
                BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(this.dispatcher, string, string2, null, (byte)2));
                return unitValue;
            }
        }
    }
}
