package app.core;

import android.app.Activity;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTransactionsKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollNode;
import androidx.compose.ui.layout.OnVisibilityChangedNode;
import androidx.compose.ui.modifier.ModifierLocalManager;
import androidx.compose.ui.platform.LifecycleRetainedValuesStoreOwner;
import androidx.compose.ui.text.input.InputMethodManagerImpl;
import androidx.datastore.core.FileStorage;
import androidx.media3.cast.MediaRouteButtonKt;
import androidx.media3.cast.MediaRouteButtonState;
// import androidx.media3.cast.MediaRouterState; (kind 20, left out)

import cv.tvplus.player.stt.online.OnlineSttEngine;
import cv.tvplus.session.LastUserStore;
// import cv.tvplus.ui.viewmodel.VODCategoryViewModel; (kind 24, left out)

import java.io.File;
import java.lang.ref.Reference;

import okhttp3.internal.http2.Http2Connection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

// Runs one of several deferred calls on the captured target, chosen by kind.
public final class DispatchingFunction2 implements Function0 {

    public final byte kind;
    public final Object target;

    /**
     * kind picks the branch that invoke runs. target must be of the type that branch casts to, or
     * invoke throws ClassCastException.
     */
    public DispatchingFunction2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 each have their own branch. Any other byte, including a negative one,
        // falls to default and casts target to OnlineSttEngine.
        switch (kind) {
            // Kind 0 is left out (README): the body is a private (R8-merged) library lambda reached through a synthetic accessor no public member exposes (compose foundation text context menu); nothing builds kind 0.
            /*
            case 0:
                return DefaultTextContextMenuDropdownProvider_androidKt.PfSP7hRQTHFRgfwFv1((TextContextMenuSession) target);
            */
            // Kind 1 is left out (README): the body is a private (R8-merged) library lambda reached through a synthetic accessor no public member exposes (material3 DefaultTwoRowsTopAppBarOverride); nothing builds kind 1.
            /*
            case 1:
                return DefaultTwoRowsTopAppBarOverride.dzSOdcapWE0AJFZtSH((TwoRowsTopAppBarOverrideScope) target);
            */
            case 2:
                return DeviceInfoCollector.getSocName();
            // Kind 3 is left out (README): the body is a private (R8-merged) library lambda reached through a synthetic accessor no public member exposes (material3 DrawerState); nothing builds kind 3.
            /*
            case 3:
                return DrawerState.EygNpP5QQLZqvsQ7ZA((DrawerState) target);
            */
            // Kind 4 is left out (README): the body is a private (R8-merged) library lambda reached through a synthetic accessor no public member exposes (datastore FileStorage); nothing builds kind 4.
            /*
            case 4:
                return FileStorage.fqgfJP0XvsUMBqsh4U((File) target);
            */
            // Kind 5 is left out (README): the body is a private (R8-merged) library lambda reached through a synthetic accessor no public member exposes (compose ui FocusTransactions); nothing builds kind 5.
            /*
            case 5:
                return FocusTransactionsKt.fqgfJP0XvsUMBqsh4U((FocusTargetNode) target);
            */
            // Kind 6 is left out (README): a copy of sqlite-framework FrameworkSQLiteOpenHelper's private lazy helper lambda; OpenHelperSettings is declared nowhere; nothing builds kind 6.
            /*
            case 6: {
                OpenHelperSettings settings = (OpenHelperSettings) target;
                SQLiteOpenHelper helper;
                // The no-backup location is used only when a name is given. A null name goes
                // straight to the helper, and SQLiteOpenHelper treats a null name as an in-memory
                // database.
                if (settings.name != null && settings.useNoBackupDirectory) {
                    // Files under getNoBackupFilesDir are left out of Android auto backup. Passing
                    // the absolute path instead of the bare name makes the helper open the file
                    // there, not in the default databases directory.
                    File file = new File(settings.context.getNoBackupFilesDir(), settings.name);
                    helper = new DatabaseOpenHelper(settings.context, file.getAbsolutePath(), new ContentHolder((byte) 27), settings.callback, settings.allowDataLossOnRecovery);
                } else {
                    helper = new DatabaseOpenHelper(settings.context, settings.name, new ContentHolder((byte) 27), settings.callback, settings.allowDataLossOnRecovery);
                }
                // This is set before the helper is returned, so the first open already uses the
                // chosen journal mode.
                helper.setWriteAheadLoggingEnabled(settings.writeAheadLoggingEnabled);
                return helper;
            }
            */
            // Kind 7 is left out (README): the body is a private (R8-merged) library lambda reached through a synthetic accessor no public member exposes (okhttp Http2Connection); nothing builds kind 7.
            /*
            case 7:
                return Http2Connection.jH5sQpOLq91R6A0y6X((Http2Connection) target);
            */
            // Kind 8 is left out (README): the body is a private (R8-merged) library lambda reached through a synthetic accessor no public member exposes (compose ui InputMethodManagerImpl); nothing builds kind 8.
            /*
            case 8:
                return InputMethodManagerImpl.fqgfJP0XvsUMBqsh4U((InputMethodManagerImpl) target);
            */
            // Kind 9 is left out (README): the body is a private (R8-merged) library lambda reached through a synthetic accessor no public member exposes (compose foundation InputMethodManagerImpl); nothing builds kind 9.
            /*
            case 9:
                return androidx.compose.foundation.text.input.internal.InputMethodManagerImpl.fqgfJP0XvsUMBqsh4U((androidx.compose.foundation.text.input.internal.InputMethodManagerImpl) target);
            */
            // Kind 10 is left out (README): the body is Room InvalidationTracker's private refresh-allowed lambda on RoomDatabase internals; only TableTracker builds it, a copy of androidx.room.InvalidationTracker that nothing builds.
            /*
            case 10:
                // False only for a database in compatibility mode that is not open.
                return Boolean.valueOf(!(((TableTracker) target).database.inCompatibilityMode() && !((TableTracker) target).database.isOpenInternal$room_runtime()));
            */
            case 11:
                // Mode 0 is Context.MODE_PRIVATE. Renaming the file leaves values saved under the
                // old name unreachable.
                return ((LastUserStore) target).context.getSharedPreferences("cvtv_last_user", 0);
            // Kind 12 is left out (README): the body is a private (R8-merged) library lambda reached through a synthetic accessor no public member exposes (compose foundation LegacyTextInputMethodRequest); nothing builds kind 12.
            /*
            case 12:
                return LegacyTextInputMethodRequest.fqgfJP0XvsUMBqsh4U((LegacyTextInputMethodRequest) target);
            */
            // Kind 13 is left out (README): the body is a private (R8-merged) library lambda reached through a synthetic accessor no public member exposes (compose ui LifecycleRetainedValuesStoreOwner); nothing builds kind 13.
            /*
            case 13:
                return LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry.fqgfJP0XvsUMBqsh4U((LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry) target);
            */
            case 14: {
                StreamSelectionViewModel streamSelectionViewModel = (StreamSelectionViewModel) target;
                streamSelectionViewModel.uiState.setValue(EventPlayerUiState.copy$default((EventPlayerUiState) streamSelectionViewModel.uiState.getValue(), false, null, null, null, null, false, 31));
                return Unit.INSTANCE;
            }
            case 15: {
                ((SubtitleViewModel) target).resetState();
                return Unit.INSTANCE;
            }
            case 16: {
                AppForegroundTracker appForegroundTracker = (AppForegroundTracker) target;
                // The weak reference may be null or already cleared. In both cases activity ends
                // up null and nothing is launched.
                Reference weakReference = appForegroundTracker.currentActivity;
                Object obj = weakReference != null ? weakReference.get() : null;
                Activity activity = (Activity) ((weakReference == null || obj != null) ? obj : null);
                if (activity != null) {
                    LaunchBlock multiStateContinuation = new LaunchBlock(appForegroundTracker, activity, null, (byte) 0);
                    BuildersKt.launch(appForegroundTracker.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, multiStateContinuation);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                AdViewModel adViewModel = (AdViewModel) target;
                // The time is read once, outside the retry loop, so every retry writes the same
                // timestamp.
                long currentTimeMillis = System.currentTimeMillis();
                adViewModel.retryCount = 0;
                MutableStateFlow mutableStateFlow = adViewModel.adState;
                Object value;
                Object obj2;
                AdState s17;
                // Retry until no other writer changed adState between the read and the write. This
                // keeps the increment exact: a reloadCount of 4 always becomes 5, even under
                // contention.
                do {
                    value = mutableStateFlow.getValue();
                    obj2 = (AdState) value;
                    s17 = (AdState) obj2;
                } while (!mutableStateFlow.compareAndSet(value, s17.copy(s17.isUnityInitialized, s17.unityAdConfig, s17.error, s17.canBanner, s17.canInterstitial, s17.showBanner, s17.lastLoadTime, s17.retryCount, s17.isLoadError, s17.retryDelay, s17.retryCountAtFailure, s17.showInterstitialRequest, s17.isCooldown, s17.isProvidingBidToken, currentTimeMillis, s17.reloadCount + 1, s17.ready, s17.unityInitError, s17.interactionCount, s17.lastShownCount, s17.showInterval)));
                // The flag is read once, so the cancel decision and the value passed to the
                // coroutine always agree.
                boolean z = adViewModel.interstitialRunning;
                if (z) {
                    adViewModel.cancelAdJob();
                }
                CoroutineScope scope = ViewModelKt.getViewModelScope(adViewModel);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeRefreshCoroutine(adViewModel, z, null));
                return Unit.INSTANCE;
            }
            // The notice dialog's dismiss step (CVTVApp's NoticeDialog).
            case 18: {
                PlayerViewModel playerViewModel = (PlayerViewModel) target;
                MutableStateFlow mutableStateFlow2 = playerViewModel._state;
                NoticeState itemState = ((PlayerUiState) mutableStateFlow2.getValue()).currentItem;
                // Without a current item this branch does nothing.
                if (itemState != null) {
                    itemState.stop();
                    PlayerUiState playerUiState = (PlayerUiState) mutableStateFlow2.getValue();
                    mutableStateFlow2.setValue(playerUiState.copy(playerUiState.isLoading, playerUiState.items, null, false, playerUiState.error));
                    // The item is already stopped and cleared from the UI state here. Only an
                    // unfinished item gets the follow-up work, which runs on the IO dispatcher.
                    if (!itemState.isFinished()) {
                        CoroutineScope scope2 = ViewModelKt.getViewModelScope(playerViewModel);
                        CoroutineDispatcher coroutineDispatcher3 = Dispatchers.getIO();
                        BuildersKt.launch(scope2, coroutineDispatcher3, CoroutineStart.DEFAULT, new LiveEventCoroutine(playerViewModel, itemState, null, (byte) 10));
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 19 is left out (README): the body is a private (R8-merged) library lambda reached through a synthetic accessor no public member exposes (media3-cast MediaRouteButton); nothing builds kind 19.
            /*
            case 19:
                return MediaRouteButtonKt.SBuWJ6hkhjgiyaRKjM((MediaRouteButtonState) target);
            */
            // Kind 20 is left out (README): MediaRouterState is not in the media3-cast on the class path (private lambda of another library version); nothing builds kind 20.
            /*
            case 20:
                return MediaRouterState.fqgfJP0XvsUMBqsh4U((MediaRouterState) target);
            */
            // Kind 21 is left out (README): the body is a private (R8-merged) library lambda reached through a synthetic accessor no public member exposes (material3 ModalWideNavigationRailState); nothing builds kind 21.
            /*
            case 21:
                return ModalWideNavigationRailState.rhX8YioBegr6AUv9Lo((ModalWideNavigationRailState) target);
            */
            // Kind 22 is left out (README): the body is a private (R8-merged) library lambda reached through a synthetic accessor no public member exposes (compose ui ModifierLocalManager); nothing builds kind 22.
            /*
            case 22:
                return ModifierLocalManager.fqgfJP0XvsUMBqsh4U((ModifierLocalManager) target);
            */
            case 23: {
                ((MusicBrowseScreen) target).invalidate();
                return Unit.INSTANCE;
            }
            // Kind 24 is left out (README): VODCategoryViewModel has no refresh() and its uses don't show what it does; nothing builds kind 24.
            /*
            case 24: {
                ((VODCategoryViewModel) target).refresh();
                return Unit.INSTANCE;
            }
            */
            // Kind 25 is left out (README): the body is a private (R8-merged) library lambda reached through a synthetic accessor no public member exposes (compose ui NestedScrollDispatcher); nothing builds kind 25.
            /*
            case 25:
                return NestedScrollDispatcher.fqgfJP0XvsUMBqsh4U((NestedScrollDispatcher) target);
            */
            // Kind 26 is left out (README): the body is a private (R8-merged) library lambda reached through a synthetic accessor no public member exposes (compose ui NestedScrollNode); nothing builds kind 26.
            /*
            case 26:
                return NestedScrollNode.rhX8YioBegr6AUv9Lo((NestedScrollNode) target);
            */
            // Kind 27 is left out (README): LazyValue is declared nowhere (SubscriptionChangeHandler also needs LazyDelegate/BackHandlerBase); nothing builds kind 27.
            /*
            case 27:
                return new SubscriptionChangeHandler((LazyValue) target);
            */
            // Kind 28 is left out (README): the body is a private (R8-merged) library lambda reached through a synthetic accessor no public member exposes (compose ui OnVisibilityChangedNode); nothing builds kind 28.
            /*
            case 28:
                return OnVisibilityChangedNode.rhX8YioBegr6AUv9Lo((OnVisibilityChangedNode) target);
            */
            default:
                return OnlineSttEngine.runScheduledAction((OnlineSttEngine) target);
        }
    }
}
