package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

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
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;

import com.unity3d.ads.UnityAdsError;

import cv.tvplus.ui.viewmodel.VODCategoryViewModel;

import java.util.Map;
import java.util.regex.Matcher;

import okhttp3.Dns;
import okhttp3.internal.dns.StateMachineDnsCall;

import androidx.collection.MutableScatterSet;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.navigation.NavHostController;
import kotlin.text.Regex;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ObjectSerializer;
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
            // Kind 0 is left out (README): the body is material3 NavigationDrawerKt's private scrim-fraction lambda (ModalNavigationDrawer_FHprtrg$lambda$24$lambda$16$lambda$15), which no public member reaches; nothing builds kind 0.
            /*
            case 0: return NavigationDrawerKt.EygNpP5QQLZqvsQ7ZA((DrawerState) first, (MutableFloatState) second);
            */
            // Kind 1 is left out (README): the body is material3 NavigationDrawerKt's private lambda rememberDrawerState$lambda$3$lambda$2, which no public member reaches; nothing builds kind 1.
            /*
            case 1: return NavigationDrawerKt.pPNDMSFtxs1J5PVnRk((DrawerValue) first, (Function1) second);
            */
            case 2: {
                LoginViewModel vm = (LoginViewModel) first;
                NavHostController api = (NavHostController) second;
                // The coroutine is started before the navigation call to "welcome".
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaImpl(vm, null, (byte) 6));
                api.navigate("welcome", new NavigationRequest((byte) 3));
                return Unit.INSTANCE;
            }
            // Kind 3 is left out (README): the body is compose-runtime NextFrameEndCallbackQueue's private lambda onNewAwaiters$lambda$0, which no public member reaches; nothing builds kind 3.
            /*
            case 3: return NextFrameEndCallbackQueue.fqgfJP0XvsUMBqsh4U((NextFrameEndCallbackQueue) first, (Function0) second);
            */
            case 4: {
                String value = (String) first;
                ObjectSerializer delegate = (ObjectSerializer) second;
                return SerialDescriptorsKt.buildSerialDescriptor(value, StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], new DispatchFunction4(delegate, (byte) 15));
            }
            // Kind 5 is left out (README): ListenerEntry is declared nowhere and its one use (a Function2 'content' field) doesn't show what it is; nothing builds kind 5.
            /*
            case 5: {
                ((ListenerEntry) first).content = (Function2) second;
                return Unit.INSTANCE;
            }
            */
            // Kind 6 is left out (README): the body is datastore PreferenceDataStoreSingletonDelegate's private lambda getValue$lambda$0$0, which no public member reaches; nothing builds kind 6.
            /*
            case 6: return PreferenceDataStoreSingletonDelegate.fqgfJP0XvsUMBqsh4U((Context) first, (PreferenceDataStoreSingletonDelegate) second);
            */
            // Kind 7 is left out (README): the body is compose-runtime Recomposer's private lambda performRecompose$lambda$0$0, which no public member reaches; nothing builds kind 7.
            /*
            case 7: return Recomposer.BKlRxusYMqJ3AAGzuF((CompositionHolder) first, (ControlledComposition) second);
            */
            case 8: {
                Regex rx = (Regex) first;
                CharSequence text = (CharSequence) second;
                // The search starts at index 0 of the same text the matcher was built on.
                Matcher m = rx.toPattern().matcher(text);
                m.getClass();
                return rx.find(text, 0);
            }
            // Kind 9 is left out (README): the body is compose-runtime RetainKt's private lambda retainImpl$lambda$1$0, which no public member reaches; nothing builds kind 9.
            /*
            case 9: return RetainKt.fqgfJP0XvsUMBqsh4U((RetainedValueHolder) first, (RetainedValuesStore) second);
            */
            // Kind 10 is left out (README): no (ValueHolder, SelectableTextAnnotatedStringNode) lambda exists in foundation 1.11 and ValueHolder is declared nowhere; nothing builds kind 10.
            /*
            case 10: return SelectableTextAnnotatedStringNode.rhX8YioBegr6AUv9Lo((ValueHolder) first, (SelectableTextAnnotatedStringNode) second);
            */
            // Kind 11 is left out (README): the body is foundation SelectionManager_androidKt's private lambda selectionMagnifier$lambda$0$3$0, which no public member reaches; nothing builds kind 11.
            /*
            case 11: return SelectionManager_androidKt.vjspxkHoffCjRmriWH((SelectionManager) first, (MutableState) second);
            */
            // Kind 12 is left out (README): the body is a copy of work-runtime SharedNetworkCallback's private lambda addCallback$lambda$9 (SwitchLambda, NetworkCallbacks, NetworkConfig declared nowhere; no public member reaches the real one); nothing builds kind 12.
            /*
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
            */
            // Kind 13 is left out (README): the body is okhttp StateMachineDnsCall's private lambda enqueue$lambda$1, which no public member reaches; nothing builds kind 13.
            /*
            case 13: return StateMachineDnsCall.fqgfJP0XvsUMBqsh4U((Dns.Callback) first, (StateMachineDnsCall) second);
            */
            // Kind 14 is left out (README): the body is material3 SwipeToDismissBoxKt's private lambda rememberSwipeToDismissBoxState$lambda$1$lambda$0, which no public member reaches; nothing builds kind 14.
            /*
            case 14: return SwipeToDismissBoxKt.vjspxkHoffCjRmriWH((SwipeToDismissBoxValue) first, (Function1) second);
            */
            // Kind 15 is left out (README): the body is foundation TextFieldSelectionManager_androidKt's private lambda textFieldMagnifier$lambda$0$3$0, which no public member reaches; nothing builds kind 15.
            /*
            case 15: return TextFieldSelectionManager_androidKt.Pw2XURD0B4t1qcAbdW((TextFieldSelectionManager) first, (MutableState) second);
            */
            // Kind 16 is left out (README): the body is material3 ToggleableAppBarItem's private lambda MenuContent$lambda$2$lambda$1, which no public member reaches; nothing builds kind 16.
            /*
            case 16: return ToggleableAppBarItem.EygNpP5QQLZqvsQ7ZA((ToggleableAppBarItem) first, (AppBarMenuState) second);
            */
            // Kind 17 is left out (README): the body is foundation TransformedTextFieldState's private lambda outputTransformedText$lambda$0$0, which no public member reaches; nothing builds kind 17.
            /*
            case 17: return TransformedTextFieldState.rhX8YioBegr6AUv9Lo((TransformedTextFieldState) first, (OutputTransformation) second);
            */
            // Kind 18 is left out (README): the body is foundation TransformedTextFieldState's private lambda codepointTransformedText$lambda$0$0, which no public member reaches; nothing builds kind 18.
            /*
            case 18: return TransformedTextFieldState.fqgfJP0XvsUMBqsh4U((TransformedTextFieldState) first, (CodepointTransformation) second);
            */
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
                callback.invoke((VodItem2) second);
                return Unit.INSTANCE;
            }
            case 26: {
                VODCategoryViewModel vm = (VODCategoryViewModel) first;
                VodItem2 type = (VodItem2) second;
                vm.setSubCategory(type);
                return Unit.INSTANCE;
            }
            // ViewCompositionStrategy.DisposeOnDetachedFromWindow.installFor's disposer ($installFor$1, javap).
            case 27: {
                ((AbstractComposeView) first).removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) second);
                return Unit.INSTANCE;
            }
            // ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.installFor's disposer ($installFor$1).
            case 28: {
                ((AbstractComposeView) first).removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) second);
                return Unit.INSTANCE;
            }
            // installForLifecycle's disposer { lifecycle.removeObserver(observer) } ($installForLifecycle$2).
            default: {
                ((Lifecycle) first).removeObserver((LifecycleEventObserver) second);
                return Unit.INSTANCE;
            }
        }
    }
}
