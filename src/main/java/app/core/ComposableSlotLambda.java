package app.core;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.BasicAlertDialogOverrideScope;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.DefaultShortNavigationBarOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DefaultWideNavigationRailOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.material3.NavigationBarOverrideScope;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.NavigationRailOverrideScope;
import androidx.compose.material3.ShortNavigationBarOverrideScope;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.WideNavigationRailOverrideScope;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

/**
 * Shared composable lambda; {@code switchId} selects which composable body is
 * restarted with the captured arguments.
 */
public final class ComposableSlotLambda implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case; any other value falls
     * through to the navigation drawer branch, which casts the arguments as that branch expects.
     */
    public final byte switchId;

    /**
     * Untyped on purpose: each branch casts arg0 and arg1 to its own types, so the pair stored
     * must match the switchId chosen, or invoke throws ClassCastException.
     */
    public final Object arg0;

    /**
     * Passed as the int argument in most branches; in branches 21, 24, 25, 27 and 28 it becomes
     * the changed flags instead.
     */
    public final int intArg;

    public final Object arg1;

    /**
     * Both constructors fill the same fields and differ only in parameter order, so a call site
     * may pass intArg before or after arg1.
     */
    public ComposableSlotLambda(Object arg0, Object arg1, int intArg, byte switchId) {
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.intArg = intArg;
    }

    public ComposableSlotLambda(Object arg0, int intArg, Object arg1, byte switchId) {
        this.switchId = switchId;
        this.arg0 = arg0;
        this.intArg = intArg;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // composerObj must be a Composer and changedObj a non-null Integer. Branch 23 unboxes
        // changedObj to an int, so a null there throws.
        switch (this.switchId) {
            case 0:
                // Kind 0 is left out (README): a private lambda of AndroidPopup_androidKt (no public member reaches it); nothing builds kind 0.
                /*
                return AndroidPopup_androidKt.Pw2XURD0B4t1qcAbdW((String) this.arg0, (Function2) this.arg1,
                        this.intArg, (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 1:
                // Kind 1 is left out (README): a private lambda of AnnotatedStringResolveInlineContentKt (no public member reaches it); nothing builds kind 1.
                /*
                return AnnotatedStringResolveInlineContentKt.fqgfJP0XvsUMBqsh4U((AnnotatedString) this.arg0,
                        (List) this.arg1, this.intArg, (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 2:
                // Kind 2 is left out (README): a private lambda of CanvasKt (no public member reaches it); nothing builds kind 2.
                /*
                return CanvasKt.EygNpP5QQLZqvsQ7ZA((Modifier) this.arg0, (Function1) this.arg1, this.intArg,
                        (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 3:
                // Kind 3 is left out (README): a private lambda of ClickableAppBarItem (no public member reaches it); nothing builds kind 3.
                /*
                return ClickableAppBarItem.rhX8YioBegr6AUv9Lo((ClickableAppBarItem) this.arg0,
                        (AppBarMenuState) this.arg1, this.intArg, (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 4:
                // Kind 4 is left out (README): a private lambda of ComposableLambdaImpl (no public member reaches it); nothing builds kind 4.
                /*
                return ComposableLambdaImpl.EmezeNwbUisRTlu3aX((ComposableLambdaImpl) this.arg0, this.arg1,
                        this.intArg, (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 5:
                // Kind 5 is left out (README): a private lambda of ComposableLambdaNImpl (no public member reaches it); nothing builds kind 5.
                /*
                return ComposableLambdaNImpl.fqgfJP0XvsUMBqsh4U((Object[]) this.arg0, this.intArg,
                        (ComposableLambdaNImpl) this.arg1, (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 6:
                // Kind 6 is left out (README): a private lambda of CompositionLocalKt (no public member reaches it); nothing builds kind 6.
                /*
                return CompositionLocalKt.fqgfJP0XvsUMBqsh4U((ProvidedValue) this.arg0, (Function2) this.arg1,
                        this.intArg, (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 7:
                // Kind 7 is left out (README): a private lambda of CompositionLocalKt (no public member reaches it); nothing builds kind 7.
                /*
                return CompositionLocalKt.BKlRxusYMqJ3AAGzuF((ProvidedValue[]) this.arg0, (Function2) this.arg1,
                        this.intArg, (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 8:
                // Kind 8 is left out (README): a private lambda of CompositionLocalKt (no public member reaches it); nothing builds kind 8.
                /*
                return CompositionLocalKt.EygNpP5QQLZqvsQ7ZA((CompositionLocalContext) this.arg0,
                        (Function2) this.arg1, this.intArg, (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 9:
                // Kind 9 is left out (README): a private lambda of ContextMenuScope (no public member reaches it); nothing builds kind 9.
                /*
                return ContextMenuScope.rhX8YioBegr6AUv9Lo((ContextMenuScope) this.arg0,
                        (ContextMenuColors) this.arg1, this.intArg, (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 10:
                // Kind 10 is left out (README): a private lambda of CustomAppBarItem (no public member reaches it); nothing builds kind 10.
                /*
                return CustomAppBarItem.fqgfJP0XvsUMBqsh4U((CustomAppBarItem) this.arg0,
                        (AppBarMenuState) this.arg1, this.intArg, (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 11:
                // Kind 11 is left out (README): a private lambda of DatePickerKt (no public member reaches it); nothing builds kind 11.
                /*
                return DatePickerKt.sxdV1nVMVxu4wjxfmM((DatePickerColors) this.arg0, (CalendarModel) this.arg1,
                        this.intArg, (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 12:
                // Kind 12 is left out (README): a private lambda of DefaultBasicAlertDialogOverride (no public member reaches it); nothing builds kind 12.
                /*
                return DefaultBasicAlertDialogOverride.fqgfJP0XvsUMBqsh4U((DefaultBasicAlertDialogOverride) this.arg0,
                        (BasicAlertDialogOverrideScope) this.arg1, this.intArg, (Composer) composerObj,
                        (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 13:
                // Kind 13 is left out (README): a private lambda of DefaultModalWideNavigationRailOverride (no public member reaches it); nothing builds kind 13.
                /*
                return DefaultModalWideNavigationRailOverride.rhX8YioBegr6AUv9Lo(
                        (DefaultModalWideNavigationRailOverride) this.arg0,
                        (ModalWideNavigationRailOverrideScope) this.arg1, this.intArg, (Composer) composerObj,
                        (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 14:
                // Kind 14 is left out (README): a private lambda of DefaultNavigationBarOverride (no public member reaches it); nothing builds kind 14.
                /*
                return DefaultNavigationBarOverride.fqgfJP0XvsUMBqsh4U((DefaultNavigationBarOverride) this.arg0,
                        (NavigationBarOverrideScope) this.arg1, this.intArg, (Composer) composerObj,
                        (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 15:
                // Kind 15 is left out (README): a private lambda of DefaultNavigationRailOverride (no public member reaches it); nothing builds kind 15.
                /*
                return DefaultNavigationRailOverride.fqgfJP0XvsUMBqsh4U((DefaultNavigationRailOverride) this.arg0,
                        (NavigationRailOverrideScope) this.arg1, this.intArg, (Composer) composerObj,
                        (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 16:
                // Kind 16 is left out (README): a private lambda of DefaultShortNavigationBarOverride (no public member reaches it); nothing builds kind 16.
                /*
                return DefaultShortNavigationBarOverride.fqgfJP0XvsUMBqsh4U(
                        (DefaultShortNavigationBarOverride) this.arg0, (ShortNavigationBarOverrideScope) this.arg1,
                        this.intArg, (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 17:
                // Kind 17 is left out (README): a private lambda of DefaultSingleRowTopAppBarOverride (no public member reaches it); nothing builds kind 17.
                /*
                return DefaultSingleRowTopAppBarOverride.fqgfJP0XvsUMBqsh4U(
                        (DefaultSingleRowTopAppBarOverride) this.arg0, (SingleRowTopAppBarOverrideScope) this.arg1,
                        this.intArg, (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 18:
                // Kind 18 is left out (README): a private lambda of DefaultTextContextMenuDropdownProvider_androidKt (no public member reaches it); nothing builds kind 18.
                /*
                return DefaultTextContextMenuDropdownProvider_androidKt.rhX8YioBegr6AUv9Lo(
                        (TextContextMenuSession) this.arg0, (TextContextMenuData) this.arg1, this.intArg,
                        (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 19:
                // Kind 19 is left out (README): a private lambda of DefaultTwoRowsTopAppBarOverride (no public member reaches it); nothing builds kind 19.
                /*
                return DefaultTwoRowsTopAppBarOverride.rhX8YioBegr6AUv9Lo((DefaultTwoRowsTopAppBarOverride) this.arg0,
                        (TwoRowsTopAppBarOverrideScope) this.arg1, this.intArg, (Composer) composerObj,
                        (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 20:
                // Kind 20 is left out (README): a private lambda of DefaultWideNavigationRailOverride (no public member reaches it); nothing builds kind 20.
                /*
                return DefaultWideNavigationRailOverride.fqgfJP0XvsUMBqsh4U(
                        (DefaultWideNavigationRailOverride) this.arg0, (WideNavigationRailOverrideScope) this.arg1,
                        this.intArg, (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            // These branches ignore changedObj. They pass 1 | intArg through updateChangedFlags,
            // and the low bit set forces the restarted body to run even when no argument changed.
            case 21:
                // Kind 21 is left out (README): AwaitUtils.ListContent is declared nowhere (a list composable whose look its uses don't show); nothing builds kind 21.
                /*
                AwaitUtils.ListContent((List) this.arg0, (Collection) this.arg1, (Composer) composerObj,
                        RecomposeScopeImplKt.updateChangedFlags(1 | this.intArg));
                return Unit.INSTANCE;
                */
                return Unit.INSTANCE;
            case 22:
                // Kind 22 is left out (README): a private lambda of LazyLayoutItemContentFactoryKt (no public member reaches it); nothing builds kind 22.
                /*
                return LazyLayoutItemContentFactoryKt.rhX8YioBegr6AUv9Lo((LazyLayoutItemProvider) this.arg0,
                        this.intArg, this.arg1, (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 23: {
                List sources = (List) this.arg0;
                Function1 onSelect = (Function1) this.arg1;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // The body runs unless the low two bits equal 2, which means nothing changed. Bit
                // 0 forces it to run anyway.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // traceEventStart is only called while tracing is on, and traceEventEnd
                        // below checks the same condition, so the two calls stay paired.
                        ComposerKt.traceEventStart(-1126971062, changed, -1, "cv.tvplus.ui.screens.SourceSelectorDialog.<anonymous> (LiveEventPlayerScreen.kt:1262)");
                    }
                    // Items in the column are spaced 4 dp apart.
                    Arrangement.HorizontalOrVertical vertical = SourceItemsContent.spacing;
                    // Uses a non-short-circuit or, so the composer records the current value of
                    // all three inputs every time.
                    boolean invalid = composer.changedInstance(sources) | composer.changed(this.intArg)
                            | composer.changed(onSelect);
                    Object content = composer.rememberedValue();
                    // Rebuilds the item content only when sources, intArg or onSelect changed, or
                    // on first composition. Otherwise the same instance is reused, and LazyColumn
                    // gets an equal content lambda.
                    if (invalid || content == Composer.Companion.getEmpty()) {
                        content = new SourceItemsContent(sources, this.intArg, onSelect);
                        composer.updateRememberedValue(content);
                    }
                    LazyDslKt.LazyColumn(null, null, null, false, vertical, null, null, false, null,
                            (Function1) content, composer, 24576, 495);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, the composer must move past this group, or its slot table
                    // falls out of step with the next composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24:
                // Kind 24 is left out (README): LiveTvMpvUtils.PlaybackStatsPanel is declared nowhere (a stats panel composable whose look its uses don't show); nothing builds kind 24.
                /*
                LiveTvMpvUtils.PlaybackStatsPanel((PlaybackStats) this.arg0, (Function0) this.arg1,
                        (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1 | this.intArg));
                return Unit.INSTANCE;
                */
                return Unit.INSTANCE;
            case 25:
                LiveTVPlayerKt.PlayerSurface((ExoPlayer) this.arg0, (Modifier) this.arg1, (Composer) composerObj,
                        RecomposeScopeImplKt.updateChangedFlags(1 | this.intArg));
                return Unit.INSTANCE;
            case 26:
                // Kind 26 is left out (README): a private lambda of LocalRetainedValuesStoreKt (no public member reaches it); nothing builds kind 26.
                /*
                return LocalRetainedValuesStoreKt.fqgfJP0XvsUMBqsh4U((RetainedValuesStore) this.arg0,
                        (Function2) this.arg1, this.intArg, (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
            case 27:
                // Kind 27 is left out (README): MainActivityKt.NodeContent is declared nowhere (a composable whose body its uses don't show); nothing builds kind 27.
                /*
                MainActivityKt.NodeContent((Function0) this.arg0, (Function0) this.arg1, (Composer) composerObj,
                        RecomposeScopeImplKt.updateChangedFlags(1 | this.intArg));
                return Unit.INSTANCE;
                */
                return Unit.INSTANCE;
            case 28:
                // Kind 28 is left out (README): compose-runtime SaveableStateHolderImpl private SaveableStateProvider restart lambda (vf2 is an obfuscated SDK name); nothing builds kind 28.
                /*
                vf2.SaveableContent((SaveableStateHolder) this.arg0, (Function2) this.arg1,
                        (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1 | this.intArg));
                return Unit.INSTANCE;
                */
                return Unit.INSTANCE;
            // This is the catch-all for every switchId not listed above, including negative bytes.
            default:
                // Kind default is left out (README): a private lambda of NavigationDrawerKt (no public member reaches it); nothing builds kind default.
                /*
                return NavigationDrawerKt.z8TTlALZSxMqMUQEYY((DrawerState) this.arg0, (Function3) this.arg1,
                        this.intArg, (Composer) composerObj, (Integer) changedObj);
                */
                return Unit.INSTANCE;
        }
    }
}
