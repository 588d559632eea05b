/*
 * Builds the disposer for a DisposableEffect. Given the effect scope, it returns an
 * EffectDisposer2 over the view model, with the disposer's kind chosen from this factory's type.
 */
package app.core;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

public final class ScopeEffectFactory implements Function1 {
    public final byte type;
    public final MusicViewModel viewModel;

    public ScopeEffectFactory(MusicViewModel musicViewModel, byte b) {
        this.type = b;
        this.viewModel = musicViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        MusicViewModel musicViewModel = this.viewModel;
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        byte b = this.type;
        // The scope is only null-checked and otherwise unused.
        disposableEffectScope.getClass();
        // The mapping is not the identity: 0 gives 1, 1 gives 3, 2 gives 2, and any other type
        // gives 0.
        switch (b) {
            case 0:
                return new EffectDisposer2(musicViewModel, (byte) 1);
            case 1:
                return new EffectDisposer2(musicViewModel, (byte) 3);
            case 2:
                return new EffectDisposer2(musicViewModel, (byte) 2);
            default:
                return new EffectDisposer2(musicViewModel, (byte) 0);
        }
    }
}
