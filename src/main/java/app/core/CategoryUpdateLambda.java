package app.core;

import android.view.View;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.unit.Density;

import cv.tvplus.player.stt.online.OnlineSttProvider;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/**
 * One BiTransform whose switchId picks the call to make. The meaning and type of firstArg,
 * secondArg, thirdArg and changedFlags depend on that id, so a constructor call and its case must
 * agree on which slot holds what.
 */
public final class CategoryUpdateLambda implements Function2 {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int changedFlags;
    public final byte switchId;

    /**
     * Stores the arguments in the same order they are given. Every case except 17 and 22 reads
     * them back firstArg, secondArg, thirdArg.
     */
    public CategoryUpdateLambda(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.switchId = b;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.changedFlags = i;
    }

    // The first lambda is stored as thirdArg and the second as firstArg.
    public CategoryUpdateLambda(Function2 biTransform, Function2 biTransform2, Object obj, int i, byte b) {
        this.switchId = b;
        this.thirdArg = biTransform;
        this.firstArg = biTransform2;
        this.secondArg = obj;
        this.changedFlags = i;
    }

    /**
     * Always builds case 18. The map goes in firstArg, the lambda in thirdArg and the factory in
     * secondArg. Case 18 reads them back in constructor order: map, thirdArg, secondArg.
     */
    public CategoryUpdateLambda(Map map, Function2 biTransform, Function0 nodeFactory, int i) {
        this.switchId = 18;
        this.firstArg = map;
        this.thirdArg = biTransform;
        this.secondArg = nodeFactory;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // One try covers every case so that checked exceptions can escape invoke, which declares
        // none.
        try {
            // Cases whose target returns nothing return this shared value instead.
            final Unit unitValue = Unit.INSTANCE;
            // Ids 0 to 22 have their own case. Any other value, not only 23, falls to the default
            // case.
            switch (this.switchId) {
                case 0:
                    // In the cases that return the target's result directly, obj is the Composer
                    // and obj2 is an Integer passed through unchanged. A null obj2 throws a
                    // NullPointerException when it is unboxed.
                    AndroidSelectionHandles_androidKt.HandlePopup(
                            (OffsetProvider) this.firstArg,
                            (Alignment) this.secondArg,
                            (Function2) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                case 1:
                    BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(
                            (ProvidableCompositionLocal) this.firstArg,
                            (Function5) this.secondArg,
                            (Function2) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                case 2:
                    CanvasKt.Canvas(
                            (Modifier) this.firstArg,
                            (String) this.secondArg,
                            (Function1) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                case 3:
                    // ComposableLambdaImpl's own restart step: updateChangedFlags(changed) or 1.
                    ((ComposableLambdaImpl) this.firstArg).invoke(
                            this.secondArg,
                            this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1
                    );
                    return unitValue;
                case 4:
                    ((ComposeViewContext) this.firstArg).ProvideCompositionLocals$ui(
                            (AndroidComposeView) this.secondArg,
                            (Function2) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                case 5:
                    CompositionLocalsKt.ProvideCommonCompositionLocals(
                            (Owner) this.firstArg,
                            (UriHandler) this.secondArg,
                            (Function2) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                // Kind 6 is left out (README): needs the private library composable CoreTextFieldKt.CoreTextFieldRootBox (no public member reaches it); nothing builds kind 6.
                /*
                case 6:
                    // Cases 6, 7, 8, 17 and 21 are library restart lambdas whose targets are not
                    // public; the target is found by name and called as the lambda calls it.
                    callHidden(CoreTextFieldKt.class, null, "CoreTextFieldRootBox",
                            new Class<?>[] {Modifier.class, TextFieldSelectionManager.class, Function2.class, Composer.class, int.class},
                            (Modifier) this.firstArg,
                            (TextFieldSelectionManager) this.secondArg,
                            (Function2) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                */
                // Kind 7 is left out (README): needs the private library composable DefaultTextContextMenuDropdownProvider_androidKt.OpenContextMenu (no public member reaches it); nothing builds kind 7.
                /*
                case 7:
                    callHidden(DefaultTextContextMenuDropdownProvider_androidKt.class, null, "OpenContextMenu",
                            new Class<?>[] {TextContextMenuSession.class, TextContextMenuDataProvider.class, Function0.class, Composer.class, int.class},
                            (TextContextMenuSession) this.firstArg,
                            (TextContextMenuDataProvider) this.secondArg,
                            (Function0) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                */
                // Kind 8 is left out (README): needs the private library composable ExposedDropdownMenu_androidKt.SoftKeyboardListener (no public member reaches it); nothing builds kind 8.
                /*
                case 8:
                    callHidden(ExposedDropdownMenu_androidKt.class, null, "SoftKeyboardListener",
                            new Class<?>[] {View.class, Density.class, Function0.class, Composer.class, int.class},
                            (View) this.firstArg,
                            (Density) this.secondArg,
                            (Function0) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                */
                case 9:
                    // In this case, as in the other cases that return unitValue (except 14), obj2
                    // is ignored. Bit 0 is OR-ed into changedFlags before updateChangedFlags, so
                    // the restarted call runs instead of being skipped.
                    HomeScreenKt.HomeSection(
                            (String) this.firstArg,
                            (Function0) this.secondArg,
                            (Function2) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                // Kind 10 is left out (README): ChipComposables.ChipSection, ChipGroupState and SelectionState2 are declared nowhere and their uses do not show enough to write them; nothing builds kind 10.
                /*
                case 10:
                    ChipComposables.ChipSection(
                            (ChipGroupState) this.firstArg,
                            (SelectionState2) this.secondArg,
                            (Function1) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                */
                case 11:
                    LiveEventPlayerScreenKt.PlayerWithAutoHideHeader(
                            (EventPlayerUiState) this.firstArg,
                            (StreamSelectionViewModel) this.secondArg,
                            (Function0) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                // Kind 12 is left out (README): LiveEventPlayerScreenKt.CountdownUnit is declared nowhere and its use does not show enough to write it; nothing builds kind 12.
                /*
                case 12:
                    LiveEventPlayerScreenKt.CountdownUnit(
                            (String) this.firstArg,
                            (String) this.secondArg,
                            (Modifier) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                */
                case 13:
                    androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(
                            (androidx.navigation.NavBackStackEntry) this.firstArg,
                            (SaveableStateHolder) this.secondArg,
                            (Function2) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                case 14:
                    // Here obj and obj2 are not a Composer and flags. They are the tapped episode
                    // and its index. changedFlags is not a flag mask in this case, because it goes
                    // to RouteBuilder.begin.
                    final BookmarkViewModel vm = (BookmarkViewModel) this.firstArg;
                    final androidx.navigation.NavBackStackEntry navEntry = (androidx.navigation.NavBackStackEntry) this.secondArg;
                    final androidx.navigation.NavController api = (androidx.navigation.NavController) this.thirdArg;
                    final EpisodeItem item = (EpisodeItem) obj;
                    final Integer episodeIndex = (Integer) obj2;
                    // Unboxing throws a NullPointerException if the index is null, before any
                    // state is touched.
                    final int index = episodeIndex;

                    // Throws a NullPointerException on a null item, before vodId is read.
                    item.getClass();
                    final String resolvedVodId = item.episodeNumber;

                    // If no detail is loaded, the bookmark and the coroutine are skipped, but the
                    // saved state and navigation still go ahead.
                    final VodItem detail = (VodItem) vm.vodDetailState.getValue();
                    if (detail != null) {
                        final RangeEvent resume = (RangeEvent) vm.selectedBookmarkState.getValue();
                        // The resume info is only replaced when there is none or it names another
                        // episode. Tapping the same episode again keeps its stored positions,
                        // while a new episode starts at 0, 0.
                        if (resume == null || resume.episodeIndex != index) {
                            vm.selectedBookmarkState.setValue(new RangeEvent(index, 0L, 0L));
                        }

                        // The coroutine is launched in the view model's scope, so it is tied to
                        // that view model rather than to this composition.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (Function2) new VodPagingCoroutine(vm, detail, index, resolvedVodId, (byte) 7));
                    }

                    // Both keys get the same index, so restoring and "last watched" agree right
                    // after a tap.
                    navEntry.getSavedStateHandle().set("restoredEpisodeIndex", episodeIndex);
                    navEntry.getSavedStateHandle().set("lastWatchedEpisodeIndex", episodeIndex);

                    // Each key is null-checked with getClass so that a missing key fails here and
                    // not inside URLEncoder.
                    String sourceKey = item.sourceKey;
                    sourceKey.getClass();
                    String episodeKey = item.episodeKey;
                    episodeKey.getClass();

                    // The encoding keeps each key inside a single route segment: '/' becomes %2F
                    // and a space becomes '+'. For example, "a b/c" is encoded as "a+b%2Fc". This
                    // overload declares UnsupportedEncodingException, which the rethrow below lets
                    // escape unchecked.
                    String encodedSource = URLEncoder.encode(sourceKey, StandardCharsets.UTF_8.toString());
                    String encodedEpisode = URLEncoder.encode(episodeKey, StandardCharsets.UTF_8.toString());

                    // The route ends "/" + encodedSource + "/" + encodedEpisode, so neither key
                    // may contain a raw '/'.
                    StringBuilder sb = RouteBuilder.begin(this.changedFlags, "vod_player/", "/", encodedSource, "/");
                    sb.append(encodedEpisode);

                    api.navigate(sb.toString(), new NavigationRequest((byte) 5));
                    return unitValue;
                // Kind 15 is left out (README): TitleComposables.TitleSection and ItemState are declared nowhere and their uses do not show enough to write them; nothing builds kind 15.
                /*
                case 15:
                    TitleComposables.TitleSection(
                            (ItemState) this.firstArg,
                            (Function0) this.secondArg,
                            (Modifier) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                */
                case 16:
                    ((RetainedValuesStoreRegistry) this.firstArg).LocalRetainedValuesStoreProvider(
                            this.secondArg,
                            (Function2) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                // Kind 17 is left out (README): needs the private library composable SegmentedButtonKt.SegmentedButtonContent (no public member reaches it); nothing builds kind 17.
                /*
                case 17:
                    callHidden(SegmentedButtonKt.class, null, "SegmentedButtonContent",
                            new Class<?>[] {Function2.class, Function2.class, PaddingValues.class, Composer.class, int.class},
                            (Function2) this.thirdArg,
                            (Function2) this.firstArg,
                            (PaddingValues) this.secondArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                */
                // Kind 18 is left out (README): SettingsScreenKt.SettingsGroup is declared nowhere and its use does not show enough to write it; nothing builds kind 18.
                /*
                case 18:
                    SettingsScreenKt.SettingsGroup(
                            (Map) this.firstArg,
                            (Function2) this.thirdArg,
                            (Function0) this.secondArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                */
                // Kind 19 is left out (README): SettingsScreenKt.OnlineSttProviderSettings is declared nowhere and its use does not show enough to write it; nothing builds kind 19.
                /*
                case 19:
                    SettingsScreenKt.OnlineSttProviderSettings(
                            (OnlineSttProvider) this.firstArg,
                            (Function1) this.secondArg,
                            (Function0) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                */
                case 20:
                    CodecSupport.INSTANCE.EncoderSupportCategory(
                            (String) this.firstArg,
                            (List) this.secondArg,
                            (Modifier) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                            0
                    );
                    return unitValue;
                // Kind 21 is left out (README): needs the private library member TextLinkScope.StyleAnnotation (no public member reaches it); nothing builds kind 21.
                /*
                case 21:
                    callHidden(TextLinkScope.class, (TextLinkScope) this.firstArg, "StyleAnnotation",
                            new Class<?>[] {Object[].class, Function1.class, Composer.class, int.class},
                            (Object) (Object[]) this.secondArg,
                            (Function1) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                */
                case 22:
                    TimePickerDialogKt.TimePickerCustomLayout(
                            (Function2) this.thirdArg,
                            (Function2) this.firstArg,
                            (Function3) this.secondArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
                default:
                    UpdateDialogKt.UpdateDialog(
                            (VersionCheckResponse) this.firstArg,
                            (Function0) this.secondArg,
                            (Function0) this.thirdArg,
                            (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                    );
                    return unitValue;
            }
        } catch (Throwable thrown) {
            // The original throwable, including Errors and checked exceptions, propagates
            // unwrapped. The throw keyword only satisfies the compiler, because rethrow never
            // returns normally.
            throw rethrow(thrown);
        }
    }

    // Left out with kinds 6, 7, 8, 17 and 21 (README): reflection into private library members; nothing calls it now.
    /*
    // Calls a library member that is not public, found by name; a failure inside it is rethrown
    // as it was thrown.
    private static void callHidden(Class<?> owner, Object target, String name, Class<?>[] types, Object... args) throws Throwable {
        java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
        method.setAccessible(true);
        try {
            method.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause();
        }
    }
    */

    // Rethrows checked exceptions (e.g. from URLEncoder) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed there.
        // The cast is erased at runtime, so the object thrown is exactly the one caught.
        throw (T) thrown;
    }
}
