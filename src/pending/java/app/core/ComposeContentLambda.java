/*
 * Holds five captured values and a selector byte, and on invoke casts them to whatever the chosen
 * branch needs. Kind 0 composes a dialog destination: it remembers a disposable-effect callback
 * keyed on the back stack entry and navigator, then provides the entry's owners around nested
 * content. Kind 1 takes two ints, stores them in two int states, sets two boolean states and then
 * calls a callback. Kind 2 only returns Unit. Any other kind composes a focusable button whose
 * border follows focus and whose click action is remembered per playback manager and navigation
 * controller.
 */
package app.core;

import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.DialogNavigator;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import cv.tvplus.manager.RadioPlaybackManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    /**
     * Captured values are untyped, and each branch casts them in its own order. If a kind is built
     * with the wrong arguments, invoke fails with ClassCastException.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;
    /**
     * 0, 1 and 2 pick their cases and anything else picks the button branch. The byte widens to
     * int, so negative values also reach default.
     */
    public final byte switchId;

    public ComposeContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.switchId = b;
        this.capturedA = obj;
        this.capturedB = obj2;
        this.capturedC = obj3;
        this.capturedD = obj4;
        this.capturedE = obj5;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Every branch that does not throw returns this same Unit.
        Unit unitValue = Unit.INSTANCE;
        Object obj3 = this.capturedE;
        Object obj4 = this.capturedD;
        Object obj5 = this.capturedC;
        Object obj6 = this.capturedB;
        Object obj7 = this.capturedA;
        int i2 = this.switchId;
        // Stays false and is only read by the ternary in the default branch.
        boolean z = false;
        switch (i2) {
            case 0:
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj7;
                DialogNavigator composeContext = (DialogNavigator) obj6;
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) obj5;
                SnapshotStateList snapshotStateList = (SnapshotStateList) obj4;
                DialogNavigator.Destination dialogWithProperties = (DialogNavigator.Destination) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the mask's low two bits equal 2, no parameter changed and the body may be
                // skipped; bit 0 is passed as the force flag. If shouldExecute is false,
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1129586364, intValue, -1, "androidx.navigation.compose.DialogHost.<anonymous>.<anonymous> (DialogHost.kt:55)");
                    }
                    // Uses | rather than || so both changedInstance checks always run, keeping the
                    // composer's slot reads in the same order on every pass. The callback is
                    // rebuilt only when either instance changes, or on first composition when the
                    // slot still holds the Empty sentinel.
                    boolean changed = composer.changedInstance(backStackEntry) | composer.changedInstance(composeContext);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionDispatcher(snapshotStateList, backStackEntry, composeContext, (byte) 11);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Keyed on the entry, so the effect is disposed and started again when a
                    // different entry is shown.
                    EffectsKt.DisposableEffect(backStackEntry, (Function1) rememberedValue, composer, 0);
                    // The nested content lambda is remembered under a fixed key, so the same
                    // instance survives recomposition.
                    NavBackStackEntryProviderKt.LocalOwnersProvider(backStackEntry, saveableStateHolder, (Function2) ComposableLambdaKt.rememberComposableLambda(-497631156, true, new ComposeLambdaWrapper3(dialogWithProperties, backStackEntry, (byte) 6), composer, 54), composer, 384);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                Function0 callback = (Function0) obj7;
                MutableIntState mutableIntState = (MutableIntState) obj6;
                MutableIntState mutableIntState2 = (MutableIntState) obj5;
                MutableState mutableState = (MutableState) obj4;
                MutableState mutableState2 = (MutableState) obj3;
                // Here the two arguments are ints, not a Composer and a mask. For example,
                // invoke(3, 7) stores 3 in the first int state and 7 in the second before the
                // flags are set.
                int intValue2 = ((Integer) obj).intValue();
                int intValue3 = ((Integer) obj2).intValue();
                mutableIntState.setIntValue(intValue2);
                mutableIntState2.setIntValue(intValue3);
                LiveTVPlayerKt.setBooleanState(mutableState, true);
                mutableState2.setValue(Boolean.TRUE);
                // The callback runs last, after all four states are written, so it sees the
                // updated values.
                callback.invoke();
                return unitValue;
            // Kind 2 is left out (README): compose-foundation's private ProvideBothDefaultProviders
            // content lambda (PlatformDefaultTextContextMenuProviders), which no public member
            // reaches; nothing builds kind 2.
            /*
            case 2:
                Modifier modifier = (Modifier) obj7;
                MutableState mutableState3 = (MutableState) obj6;
                Function2 composeFunction2 = (Function2) obj5;
                BasicTextContextMenuProvider basicTextContextMenuProvider = (BasicTextContextMenuProvider) obj4;
                Function0 nodeFactory = (Function0) obj3;
                return PlatformDefaultTextContextMenuProviders_androidKt.ZVZCp1erxFFIMsqYzk(modifier, mutableState3, composeFunction2, basicTextContextMenuProvider, nodeFactory, (Composer) obj, ((Integer) obj2).intValue());
            */
            case 2:
                return unitValue;
            default:
                FocusRequester focusRequester = (FocusRequester) obj7;
                RadioPlaybackManager radioPlaybackManager = (RadioPlaybackManager) obj6;
                NavHostController apiClient = (NavHostController) obj5;
                MutableState mutableState4 = (MutableState) obj4;
                MutableState mutableState5 = (MutableState) obj3;
                Composer composer2 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                // Same skip test as kind 0. With mask 2, (2 & 3) is 2, so the ternary yields false
                // and the body is skipped unless bit 0 forces it.
                if (composer2.shouldExecute((intValue4 & 3) != 2 ? true : z, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1021408714, intValue4, -1, "cv.tvplus.ui.screens.RadioPlayerScreen.<anonymous>.<anonymous> (RadioPlayerScreen.kt:716)");
                    }
                    ButtonColors buttonColors_ro_MJ88 = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(ColorKt.Color(4283215696L), 0L, 0L, 0L, composer2, 24582, 14);
                    Modifier focusRequester2 = FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusRequester);
                    Object rememberedValue2 = composer2.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // Remembered with no key, so it is created on first composition and reused
                    // afterwards even if mutableState4 is later a different object.
                    if (rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = new FocusHandler2(mutableState4, (byte) 26);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // The focus state is read during composition, so a change to it recomposes
                    // this branch. When it is true, the third argument is 3.0f and the colour is
                    // opaque white. When it is false, they are 0.0f and fully transparent.
                    Modifier border = BorderModifiers.border(8.0f, FocusChangedModifierKt.onFocusChanged(focusRequester2, (Function1) rememberedValue2), ((Boolean) mutableState4.getValue()).booleanValue() ? 3.0f : 0.0f, ((Boolean) mutableState4.getValue()).booleanValue() ? ColorKt.Color(0xFFFFFFFF) : ColorKt.Color(0x00000000));
                    // The click action is rebuilt only when the playback manager or controller
                    // instance changes. The | keeps both checks running.
                    boolean changed2 = composer2.changedInstance(radioPlaybackManager) | composer2.changedInstance(apiClient);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed2 || rememberedValue3 == companion.getEmpty()) {
                        rememberedValue3 = new DispatchingLambda(radioPlaybackManager, apiClient, mutableState5, (byte) 25);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    // onClick is the remembered action, so recomposition hands Button the same
                    // lambda unless one of its two keys changed.
                    ButtonKt.Button((Function0) rememberedValue3, border, false, null, buttonColors_ro_MJ88, null, null, null, null, FocusIndicatorModifier.INSTANCE, composer2, 805306368, 492);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
