package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.modifiers.SelectableTextAnnotatedStringNode;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.NextFrameEndCallbackQueue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.retain.RetainKt;
import androidx.compose.runtime.retain.RetainedValueHolder;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.ui.platform.ViewCompositionStrategy$DisposeOnDetachedFromWindow$installFor$listener$1;
import androidx.compose.ui.platform.ViewCompositionStrategy$DisposeOnViewTreeLifecycleDestroyed$installFor$listener$1;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;

import com.unity3d.ads.UnityAdsError;

import cv.tvplus.ui.viewmodel.VODCategoryViewModel;

import java.util.Map;
import java.util.regex.Matcher;

import okhttp3.Dns;
import okhttp3.internal.dns.StateMachineDnsCall;

import app.core.b51;
import app.core.dEGBgK4qKu41DMfhKV;
import app.core.psbSo6LvajJdfOItWj;
import app.core.wq0;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/**
 * Packs two captured objects and a variant tag into one no-argument callback. invoke() casts first
 * and second to the types the chosen branch expects, so a mismatched pair only fails, with
 * ClassCastException, when invoked.
 */
public final class LambdaDispatcher2 implements Function0 {
    public final byte variant;
    public final Object first;
    public final Object second;

    public LambdaDispatcher2(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 28 each have their own branch. Any other byte, including a negative one,
        // takes the default branch.
        switch (variant) {
            case 0: return NavigationDrawerKt.EygNpP5QQLZqvsQ7ZA((DrawerState) first, (MutableFloatState) second);
            case 1: return NavigationDrawerKt.pPNDMSFtxs1J5PVnRk((DrawerValue) first, (Function1) second);
            case 2: {
                LoginViewModel vm = (LoginViewModel) first;
                ApiClient api = (ApiClient) second;
                // The coroutine is started before the navigation call to "welcome".
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaImpl(vm, null, (byte) 6));
                api.navigate("welcome", new NavigationRequest((byte) 3));
                return Unit.INSTANCE;
            }
            case 3: return NextFrameEndCallbackQueue.fqgfJP0XvsUMBqsh4U((NextFrameEndCallbackQueue) first, (Function0) second);
            case 4: {
                String value = (String) first;
                ModelSerializerDelegate delegate = (ModelSerializerDelegate) second;
                return CompositeEncoderImpl.encodeValue(value, b51.Pu2hKMVJmlZZAUHHpN, new wq0[0], new DispatchFunction4(delegate, (byte) 15));
            }
            case 5: {
                ((ListenerEntry) first).content = (Function2) second;
                return Unit.INSTANCE;
            }
            case 6: return PreferenceDataStoreSingletonDelegate.fqgfJP0XvsUMBqsh4U((Context) first, (PreferenceDataStoreSingletonDelegate) second);
            case 7: return Recomposer.BKlRxusYMqJ3AAGzuF((CompositionHolder) first, (ControlledComposition) second);
            case 8: {
                RegexPattern rx = (RegexPattern) first;
                CharSequence text = (CharSequence) second;
                // The search starts at index 0 of the same text the matcher was built on.
                Matcher m = rx.pattern.matcher(text);
                m.getClass();
                return CoroutineLauncher.findNext(m, 0, text);
            }
            case 9: return RetainKt.fqgfJP0XvsUMBqsh4U((RetainedValueHolder) first, (RetainedValuesStore) second);
            case 10: return SelectableTextAnnotatedStringNode.rhX8YioBegr6AUv9Lo((ValueHolder) first, (SelectableTextAnnotatedStringNode) second);
            case 11: return SelectionManager_androidKt.vjspxkHoffCjRmriWH((SelectionManager) first, (MutableState) second);
            case 12: {
                SwitchLambda lambda = (SwitchLambda) first;
                ConnectivityManager cm = (ConnectivityManager) second;
                // Holding NetworkCallbacks.LOCK makes the removal, the emptiness check and the
                // unregistration one step for any code that locks the same object.
                synchronized (NetworkCallbacks.LOCK) {
                    Map callbacks = NetworkCallbacks.callbacks;
                    callbacks.remove(lambda);
                    // The shared system callback is unregistered only once the last listener is
                    // gone. The cached network and link properties are then cleared and registered
                    // is reset, so the next registration starts from nothing.
                    if (callbacks.isEmpty()) {
                        WindowHelper helper = WindowHelper.getInstance();
                        int flags = NetworkConfig.flags;
                        helper.getClass();
                        cm.unregisterNetworkCallback(NetworkCallbacks.networkCallback);
                        NetworkCallbacks.lastNetwork = null;
                        NetworkCallbacks.lastLinkProperties = null;
                        NetworkCallbacks.registered = false;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: return StateMachineDnsCall.fqgfJP0XvsUMBqsh4U((Dns.Callback) first, (StateMachineDnsCall) second);
            case 14: return SwipeToDismissBoxKt.vjspxkHoffCjRmriWH((SwipeToDismissBoxValue) first, (Function1) second);
            case 15: return TextFieldSelectionManager_androidKt.Pw2XURD0B4t1qcAbdW((TextFieldSelectionManager) first, (MutableState) second);
            case 16: return ToggleableAppBarItem.EygNpP5QQLZqvsQ7ZA((ToggleableAppBarItem) first, (AppBarMenuState) second);
            case 17: return TransformedTextFieldState.rhX8YioBegr6AUv9Lo((TransformedTextFieldState) first, (OutputTransformation) second);
            case 18: return TransformedTextFieldState.fqgfJP0XvsUMBqsh4U((TransformedTextFieldState) first, (CodepointTransformation) second);
            case 19: {
                Function1 callback = (Function1) first;
                Exception ex = (Exception) second;
                // getMessage() may return null. The fallback means the callback always receives
                // non-null text.
                String msg = ex.getMessage();
                if (msg == null) msg = "Show failed";
                callback.invoke(msg);
                return Unit.INSTANCE;
            }
            case 20: {
                MutableState visible = (MutableState) first;
                AdViewModel vm = (AdViewModel) second;
                // The banner is made visible before the refresh is marked.
                visible.setValue(Boolean.TRUE);
                vm.markBannerRefresh();
                return Unit.INSTANCE;
            }
            case 21: {
                AdViewModel vm = (AdViewModel) first;
                PlaybackManagers listener = (PlaybackManagers) second;
                // The interstitial is requested first, and the listener is notified after it.
                vm.showInterstitial();
                listener.stopPlayback();
                return Unit.INSTANCE;
            }
            case 22: {
                Function1 callback = (Function1) first;
                callback.invoke(((UnityAdsError) second).getMessage());
                return Unit.INSTANCE;
            }
            case 23: {
                ApkUpdater updater = (ApkUpdater) first;
                MutableState showDialog = (MutableState) second;
                // The dialog is closed before the uninstall is attempted, so it stays closed even
                // if starting the activity fails.
                showDialog.setValue(Boolean.FALSE);
                Context context = updater.context;
                try {
                    // ACTION_DELETE with a "package:" URI of this app's own package name asks the
                    // system to uninstall this app.
                    Intent intent = new Intent("android.intent.action.DELETE");
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    // 268435456 is 0x10000000, FLAG_ACTIVITY_NEW_TASK, which is needed when
                    // starting an activity from a non-Activity context.
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                } catch (Exception ex) {
                    ex.getMessage();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                VersionCheckResponse response = (VersionCheckResponse) first;
                Function0 proceed = (Function0) second;
                // proceed runs only for a non-mandatory update. For a mandatory one this branch
                // invokes nothing.
                if (!response.isMandatory()) {
                    proceed.invoke();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Function1 callback = (Function1) first;
                callback.invoke((LatestVodType) second);
                return Unit.INSTANCE;
            }
            case 26: {
                VODCategoryViewModel vm = (VODCategoryViewModel) first;
                LatestVodType type = (LatestVodType) second;
                vm.selectType(type);
                return Unit.INSTANCE;
            }
            case 27: return ViewCompositionStrategy.DisposeOnDetachedFromWindow.fqgfJP0XvsUMBqsh4U((AbstractComposeView) first, (ViewCompositionStrategy$DisposeOnDetachedFromWindow$installFor$listener$1) second);
            case 28: return ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.fqgfJP0XvsUMBqsh4U((AbstractComposeView) first, (ViewCompositionStrategy$DisposeOnViewTreeLifecycleDestroyed$installFor$listener$1) second);
            default: return ViewCompositionStrategy_androidKt.fqgfJP0XvsUMBqsh4U((dEGBgK4qKu41DMfhKV) first, (psbSo6LvajJdfOItWj) second);
        }
    }
}
