/*
 * Serves as the composable content of a navigation destination. From an animated scope, a
 * back-stack entry, a Composer and change flags, it reads six values from the entry's
 * SavedStateHandle and gets a HomeViewModel and a MusicViewModel scoped to that entry through
 * Hilt. It then builds the callbacks that HomeScreen takes. Each callback is kept in the
 * composition with rememberedValue and updateRememberedValue, so it survives recomposition and is
 * rebuilt only when an object it captures is replaced. The four constructor fields are the inputs
 * these callbacks share, and control ends in one HomeScreenKt.HomeScreen call, wrapped in trace
 * events when tracing is on.
 */
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import cv.tvplus.ui.viewmodel.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * invoke casts its four arguments to AnimatedContentScope, NavBackStackEntry, Composer and Integer
 * in that order, so a caller passing them differently gets a ClassCastException.
 */
public final class HomeScreenComposable implements Function4 {
    /**
     * Captured only by the first remembered callback, together with the controller.
     */
    public final LoginViewModel loginViewModel;
    /**
     * A NavHostController despite its name, captured by most of the remembered callbacks. Those
     * checks use changedInstance, so passing a different controller object recreates them on the
     * next composition.
     */
    public final NavHostController callbacks;
    /**
     * Holds an AdViewModel. It is captured by the ChannelClickHandler, LibraryActions,
     * LiveTvPlayerRequest and RadioPlayerRequest callbacks and is also passed straight to
     * HomeScreen.
     */
    public final AdViewModel viewModelFactory;
    /**
     * Wrapped by the three NavActionLambda callbacks, and the only field checked with changed
     * rather than changedInstance.
     */
    public final Function1 onSelect;

    public HomeScreenComposable(LoginViewModel loginViewModel, NavHostController callbacks, AdViewModel viewModelFactory, Function1 onSelect) {
        this.loginViewModel = loginViewModel;
        this.callbacks = callbacks;
        this.viewModelFactory = viewModelFactory;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        AnimatedContentScope AnimatedComposable = (AnimatedContentScope) p0;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) p1;
        Composer composer = (Composer) p2;
        // The Integer in p3 becomes the int change-flag mask, which goes to traceEventStart and,
        // after masking, to both viewModel calls.
        int intValue = PathShapes.unboxChecked((Integer) p3, AnimatedComposable, backStackEntry);
        // Start and end are both gated on isTraceInProgress, so an event is opened only when the
        // matching end at the bottom of invoke will close it.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-941192148, intValue, -1, "cv.tvplus.navigation.CVTVNavigation.<anonymous>.<anonymous>.<anonymous> (Navigation.kt:459)");
        }
        // SavedStateHandle.get returns null for an absent key, so any of these six values may be
        // null, and a value stored under one of these keys with another type throws
        // ClassCastException at its cast. They are read again on every invocation instead of being
        // remembered, so each recomposition passes the handle's current values.
        String focusSection = (String) backStackEntry.getSavedStateHandle().get("focusSection");
        Integer focusIndex = (Integer) backStackEntry.getSavedStateHandle().get("focusIndex");
        String initialTab = (String) backStackEntry.getSavedStateHandle().get("initialTab");
        String selectedChannelId = (String) backStackEntry.getSavedStateHandle().get("selectedChannelId");
        String selectedRadioId = (String) backStackEntry.getSavedStateHandle().get("selectedRadioId");
        Integer selectedVodId = (Integer) backStackEntry.getSavedStateHandle().get("selectedVodId");
        // The Hilt factory is built from the back-stack entry, so HomeViewModel lives in that
        // entry's ViewModelStore. It is the same instance across recompositions for as long as the
        // entry exists.
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(backStackEntry, composer, 0);
        CreationExtras defaultExtras = backStackEntry.getDefaultViewModelCreationExtras();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        // The net effect is intValue & 112, which keeps bits 4 to 6. For 127: 127 >> 3 = 15, 15 &
        // 14 = 14, 14 << 3 = 112, 112 & 112 = 112. For 8: 8 >> 3 = 1, 1 & 14 = 0, so the result is
        // 0. The same mask is reused for the MusicViewModel call.
        int viewModelFlags = (intValue >> 3 & 14) << 3 & 112;
        // With a null key the store uses its default key for the class, so every invocation for
        // this entry returns the one stored HomeViewModel.
        HomeViewModel homeViewModel = (HomeViewModel) ViewModelKt.viewModel(viewModelClass, backStackEntry, null, factory, defaultExtras, composer, viewModelFlags, 0);
        // A second factory and extras are fetched for MusicViewModel. It sits in the same entry's
        // store under its own class, so it is a separate object with the same lifetime.
        ViewModelProvider.Factory factory2 = HiltViewModelKt.createHiltViewModelFactory(backStackEntry, composer, 0);
        CreationExtras defaultExtras2 = backStackEntry.getDefaultViewModelCreationExtras();
        KClass viewModelClass2 = Reflection.getOrCreateKotlinClass(MusicViewModel.class);
        MusicViewModel viewModel = (MusicViewModel) ViewModelKt.viewModel(viewModelClass2, backStackEntry, null, factory2, defaultExtras2, composer, viewModelFlags, 0);
        // The non-short-circuit | makes both changedInstance checks run every time. Each check
        // reads and updates its own slot, so using || could skip one and shift the slots that
        // later checks read.
        boolean changedInstance = composer.changedInstance(this.loginViewModel) | composer.changedInstance(this.callbacks);
        LoginViewModel loginViewModel = this.loginViewModel;
        NavHostController apiClient = this.callbacks;
        // rememberedValue returns the next slot in order, so the sequence of remember blocks must
        // be the same on every composition. A block added or skipped conditionally would make
        // later blocks pick up the wrong stored callback.
        Object rememberedValue = composer.rememberedValue();
        // An unfilled slot holds Composer.Companion.getEmpty() on the first composition, so this
        // branch runs once. After that the lambda is rebuilt only when loginViewModel or the
        // controller is a different object than last time.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new LambdaDispatcher2(loginViewModel, apiClient, (byte) 2);
            composer.updateRememberedValue(rememberedValue);
        }
        // The cast has to match what was stored in this slot. A mismatch, such as a reordered
        // block, fails here with ClassCastException.
        Function0 nav = (Function0) rememberedValue;
        // Every block that follows is checked on exactly the objects its lambda captures, so no
        // lambda is rebuilt for an input it does not hold.
        boolean changedInstance2 = composer.changedInstance(this.callbacks);
        NavHostController apiClient2 = this.callbacks;
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavigationActionHandler(apiClient2, (byte) 9);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 transform = (Function1) rememberedValue2;
        boolean changedInstance3 = composer.changedInstance(this.callbacks);
        NavHostController apiClient3 = this.callbacks;
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            // ReportTask is built six times with the controller and different byte arguments. Each
            // instance has its own slot and is rebuilt on its own.
            rememberedValue3 = new ReportTask(apiClient3, (byte) 13);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function0 nodeFactory = (Function0) rememberedValue3;
        boolean changedInstance4 = composer.changedInstance(this.callbacks);
        NavHostController apiClient4 = this.callbacks;
        Object rememberedValue4 = composer.rememberedValue();
        if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = new StreamUrlRequest(apiClient4, (byte) 1);
            composer.updateRememberedValue(rememberedValue4);
        }
        Function2 composeFunction = (Function2) rememberedValue4;
        // This callback also captures the back-stack entry, so a new entry object rebuilds it even
        // when the controller is unchanged.
        boolean changedInstance5 = composer.changedInstance(backStackEntry) | composer.changedInstance(this.callbacks);
        NavHostController apiClient5 = this.callbacks;
        Object rememberedValue6 = composer.rememberedValue();
        if (changedInstance5 || rememberedValue6 == Composer.Companion.getEmpty()) {
            rememberedValue6 = new ComposeLambdaWrapper3(backStackEntry, apiClient5, (byte) 21);
            composer.updateRememberedValue(rememberedValue6);
        }
        Function2 composeFunction2 = (Function2) rememberedValue6;
        // Checked on three inputs because ChannelClickHandler holds the entry, the controller and
        // the AdViewModel.
        boolean changedInstance6 = composer.changedInstance(backStackEntry) | composer.changedInstance(this.callbacks) | composer.changedInstance(this.viewModelFactory);
        NavHostController apiClient6 = this.callbacks;
        AdViewModel adViewModel = this.viewModelFactory;
        Object rememberedValue7 = composer.rememberedValue();
        if (changedInstance6 || rememberedValue7 == Composer.Companion.getEmpty()) {
            rememberedValue7 = new ChannelClickHandler(backStackEntry, apiClient6, adViewModel, (byte) 9);
            composer.updateRememberedValue(rememberedValue7);
        }
        Function2 composeFunction3 = (Function2) rememberedValue7;
        // onSelect is compared with changed (equality) rather than changedInstance (identity). An
        // equal but distinct Function1 therefore keeps the stored callback.
        boolean changed = composer.changed(this.onSelect);
        Function1 transform2 = this.onSelect;
        Object rememberedValue8 = composer.rememberedValue();
        if (changed || rememberedValue8 == Composer.Companion.getEmpty()) {
            // This and the two later NavActionLambda blocks wrap only onSelect and differ only in
            // their byte argument.
            rememberedValue8 = new NavActionLambda(transform2, (byte) 22);
            composer.updateRememberedValue(rememberedValue8);
        }
        Function0 nodeFactory2 = (Function0) rememberedValue8;
        boolean changedInstance7 = composer.changedInstance(backStackEntry) | composer.changedInstance(this.callbacks);
        NavHostController apiClient7 = this.callbacks;
        Object rememberedValue9 = composer.rememberedValue();
        if (changedInstance7 || rememberedValue9 == Composer.Companion.getEmpty()) {
            // ComposeLambda2 is built here from the entry and the controller, and again further
            // down from the MusicViewModel and the controller. The two live in separate slots as
            // separate instances.
            rememberedValue9 = new ComposeLambda2(backStackEntry, apiClient7, (byte) 11);
            composer.updateRememberedValue(rememberedValue9);
        }
        Function3 keyEventHandler = (Function3) rememberedValue9;
        boolean changed2 = composer.changed(this.onSelect);
        Function1 transform3 = this.onSelect;
        Object rememberedValue10 = composer.rememberedValue();
        if (changed2 || rememberedValue10 == Composer.Companion.getEmpty()) {
            rememberedValue10 = new NavActionLambda(transform3, (byte) 23);
            composer.updateRememberedValue(rememberedValue10);
        }
        Function0 nodeFactory3 = (Function0) rememberedValue10;
        boolean changedInstance8 = composer.changedInstance(this.callbacks);
        NavHostController apiClient8 = this.callbacks;
        Object rememberedValue11 = composer.rememberedValue();
        if (changedInstance8 || rememberedValue11 == Composer.Companion.getEmpty()) {
            rememberedValue11 = new ReportTask(apiClient8, (byte) 14);
            composer.updateRememberedValue(rememberedValue11);
        }
        Function0 nodeFactory4 = (Function0) rememberedValue11;
        boolean changedInstance9 = composer.changedInstance(this.callbacks);
        NavHostController apiClient9 = this.callbacks;
        Object rememberedValue12 = composer.rememberedValue();
        if (changedInstance9 || rememberedValue12 == Composer.Companion.getEmpty()) {
            rememberedValue12 = new ReportTask(apiClient9, (byte) 9);
            composer.updateRememberedValue(rememberedValue12);
        }
        Function0 nodeFactory5 = (Function0) rememberedValue12;
        boolean changed3 = composer.changed(this.onSelect);
        Function1 transform4 = this.onSelect;
        Object rememberedValue13 = composer.rememberedValue();
        if (changed3 || rememberedValue13 == Composer.Companion.getEmpty()) {
            rememberedValue13 = new NavActionLambda(transform4, (byte) 21);
            composer.updateRememberedValue(rememberedValue13);
        }
        Function0 nodeFactory6 = (Function0) rememberedValue13;
        boolean changedInstance10 = composer.changedInstance(this.callbacks);
        NavHostController apiClient10 = this.callbacks;
        Object rememberedValue14 = composer.rememberedValue();
        if (changedInstance10 || rememberedValue14 == Composer.Companion.getEmpty()) {
            rememberedValue14 = new ReportTask(apiClient10, (byte) 10);
            composer.updateRememberedValue(rememberedValue14);
        }
        Function0 nodeFactory7 = (Function0) rememberedValue14;
        // Checked on the MusicViewModel from the entry's store and on the controller. The
        // MusicViewModel reaches HomeScreen only through this callback.
        boolean changedInstance11 = composer.changedInstance(viewModel) | composer.changedInstance(this.callbacks);
        NavHostController apiClient11 = this.callbacks;
        Object rememberedValue15 = composer.rememberedValue();
        if (changedInstance11 || rememberedValue15 == Composer.Companion.getEmpty()) {
            rememberedValue15 = new ComposeLambda2(viewModel, apiClient11, (byte) 10);
            composer.updateRememberedValue(rememberedValue15);
        }
        Function3 keyEventHandler2 = (Function3) rememberedValue15;
        boolean changedInstance12 = composer.changedInstance(this.callbacks);
        NavHostController apiClient12 = this.callbacks;
        Object rememberedValue16 = composer.rememberedValue();
        if (changedInstance12 || rememberedValue16 == Composer.Companion.getEmpty()) {
            rememberedValue16 = new NavigationActionHandler(apiClient12, (byte) 8);
            composer.updateRememberedValue(rememberedValue16);
        }
        Function1 transform5 = (Function1) rememberedValue16;
        boolean changedInstance13 = composer.changedInstance(this.callbacks);
        NavHostController apiClient13 = this.callbacks;
        Object rememberedValue17 = composer.rememberedValue();
        if (changedInstance13 || rememberedValue17 == Composer.Companion.getEmpty()) {
            rememberedValue17 = new ReportTask(apiClient13, (byte) 11);
            composer.updateRememberedValue(rememberedValue17);
        }
        Function0 nodeFactory8 = (Function0) rememberedValue17;
        boolean changedInstance14 = composer.changedInstance(this.callbacks);
        NavHostController apiClient14 = this.callbacks;
        Object rememberedValue18 = composer.rememberedValue();
        if (changedInstance14 || rememberedValue18 == Composer.Companion.getEmpty()) {
            rememberedValue18 = new ReportTask(apiClient14, (byte) 12);
            composer.updateRememberedValue(rememberedValue18);
        }
        Function0 nodeFactory9 = (Function0) rememberedValue18;
        boolean changedInstance15 = composer.changedInstance(this.callbacks) | composer.changedInstance(this.viewModelFactory);
        NavHostController apiClient15 = this.callbacks;
        AdViewModel adViewModel2 = this.viewModelFactory;
        Object rememberedValue19 = composer.rememberedValue();
        if (changedInstance15 || rememberedValue19 == Composer.Companion.getEmpty()) {
            // The three LibraryActions instances share the same two captures and differ only in
            // byte argument. Each is remembered in its own slot with its own pair of checks.
            rememberedValue19 = new LibraryActions(apiClient15, adViewModel2, (byte) 0);
            composer.updateRememberedValue(rememberedValue19);
        }
        Function1 transform6 = (Function1) rememberedValue19;
        boolean changedInstance16 = composer.changedInstance(this.callbacks) | composer.changedInstance(this.viewModelFactory);
        NavHostController apiClient16 = this.callbacks;
        AdViewModel adViewModel3 = this.viewModelFactory;
        Object rememberedValue20 = composer.rememberedValue();
        if (changedInstance16 || rememberedValue20 == Composer.Companion.getEmpty()) {
            rememberedValue20 = new LibraryActions(apiClient16, adViewModel3, (byte) 1);
            composer.updateRememberedValue(rememberedValue20);
        }
        Function1 transform7 = (Function1) rememberedValue20;
        boolean changedInstance17 = composer.changedInstance(this.callbacks) | composer.changedInstance(this.viewModelFactory);
        NavHostController apiClient17 = this.callbacks;
        AdViewModel adViewModel4 = this.viewModelFactory;
        Object rememberedValue21 = composer.rememberedValue();
        if (changedInstance17 || rememberedValue21 == Composer.Companion.getEmpty()) {
            rememberedValue21 = new LibraryActions(apiClient17, adViewModel4, (byte) 2);
            composer.updateRememberedValue(rememberedValue21);
        }
        Function1 transform8 = (Function1) rememberedValue21;
        boolean changedInstance18 = composer.changedInstance(this.callbacks) | composer.changedInstance(this.viewModelFactory);
        NavHostController apiClient18 = this.callbacks;
        AdViewModel adViewModel5 = this.viewModelFactory;
        Object rememberedValue22 = composer.rememberedValue();
        if (changedInstance18 || rememberedValue22 == Composer.Companion.getEmpty()) {
            // Like the RadioPlayerRequest below, this captures the controller and the AdViewModel.
            // The two are used as a two-argument and a three-argument function respectively.
            rememberedValue22 = new LiveTvPlayerRequest(apiClient18, adViewModel5, (byte) 2);
            composer.updateRememberedValue(rememberedValue22);
        }
        Function2 composeFunction4 = (Function2) rememberedValue22;
        boolean changedInstance19 = composer.changedInstance(this.callbacks) | composer.changedInstance(this.viewModelFactory);
        NavHostController apiClient19 = this.callbacks;
        AdViewModel adViewModel6 = this.viewModelFactory;
        Object rememberedValue23 = composer.rememberedValue();
        if (changedInstance19 || rememberedValue23 == Composer.Companion.getEmpty()) {
            rememberedValue23 = new RadioPlayerRequest(apiClient19, adViewModel6, (byte) 1);
            composer.updateRememberedValue(rememberedValue23);
        }
        Function3 keyEventHandler3 = (Function3) rememberedValue23;
        // The last six callbacks capture only the back-stack entry, so a new controller or
        // AdViewModel leaves them in place.
        boolean changedInstance20 = composer.changedInstance(backStackEntry);
        Object rememberedValue24 = composer.rememberedValue();
        if (changedInstance20 || rememberedValue24 == Composer.Companion.getEmpty()) {
            rememberedValue24 = new ComposeLambda9(backStackEntry, (byte) 22);
            composer.updateRememberedValue(rememberedValue24);
        }
        Function2 composeFunction5 = (Function2) rememberedValue24;
        boolean changedInstance21 = composer.changedInstance(backStackEntry);
        Object rememberedValue25 = composer.rememberedValue();
        if (changedInstance21 || rememberedValue25 == Composer.Companion.getEmpty()) {
            rememberedValue25 = new SavedStateHandleProvider(backStackEntry, (byte) 2);
            composer.updateRememberedValue(rememberedValue25);
        }
        Function0 nodeFactory10 = (Function0) rememberedValue25;
        boolean changedInstance22 = composer.changedInstance(backStackEntry);
        Object rememberedValue26 = composer.rememberedValue();
        if (changedInstance22 || rememberedValue26 == Composer.Companion.getEmpty()) {
            rememberedValue26 = new DispatchFunction4(backStackEntry, (byte) 12);
            composer.updateRememberedValue(rememberedValue26);
        }
        Function1 transform9 = (Function1) rememberedValue26;
        boolean changedInstance23 = composer.changedInstance(backStackEntry);
        Object rememberedValue27 = composer.rememberedValue();
        if (changedInstance23 || rememberedValue27 == Composer.Companion.getEmpty()) {
            rememberedValue27 = new SavedStateHandleProvider(backStackEntry, (byte) 3);
            composer.updateRememberedValue(rememberedValue27);
        }
        Function0 nodeFactory11 = (Function0) rememberedValue27;
        boolean changedInstance24 = composer.changedInstance(backStackEntry);
        Object rememberedValue28 = composer.rememberedValue();
        if (changedInstance24 || rememberedValue28 == Composer.Companion.getEmpty()) {
            rememberedValue28 = new SavedStateHandleProvider(backStackEntry, (byte) 4);
            composer.updateRememberedValue(rememberedValue28);
        }
        Function0 nodeFactory12 = (Function0) rememberedValue28;
        boolean changedInstance25 = composer.changedInstance(backStackEntry);
        Object rememberedValue29 = composer.rememberedValue();
        if (changedInstance25 || rememberedValue29 == Composer.Companion.getEmpty()) {
            rememberedValue29 = new SavedStateHandleProvider(backStackEntry, (byte) 5);
            composer.updateRememberedValue(rememberedValue29);
        }
        Function0 nodeFactory13 = (Function0) rememberedValue29;
        // HomeScreen receives every remembered callback, the HomeViewModel, the AdViewModel and
        // the six saved-state values in one positional call. Many neighbouring parameters share a
        // function type, so a swapped argument would still compile, and the order must match
        // HomeScreen's parameter list exactly.
        HomeScreenKt.HomeScreen(nav, transform, nodeFactory, null, composeFunction, composeFunction2, composeFunction3, nodeFactory2, keyEventHandler, nodeFactory3, nodeFactory4, nodeFactory5, nodeFactory6, nodeFactory7, keyEventHandler2, transform5, nodeFactory8, nodeFactory9, transform6, transform7, transform8, composeFunction4, keyEventHandler3, null, homeViewModel, adViewModel, null, focusSection, focusIndex, composeFunction5, nodeFactory10, initialTab, transform9, selectedChannelId, nodeFactory11, selectedRadioId, nodeFactory12, selectedVodId, nodeFactory13, composer, 0, 0, 294912, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Function4.invoke must return an Object, so Unit.INSTANCE is returned for no result.
        return Unit.INSTANCE;
    }
}
