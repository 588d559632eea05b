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
            // ModalNavigationDrawer's scrim fraction { calculateFraction(minValue, 0f, drawerState.requireOffset()) }
            // (the library now captures maxValue, the constant 0f; javap material3 1.4.0).
            case 0: return LibraryLambdas.call(NavigationDrawerKt.class, "ModalNavigationDrawer_FHprtrg$lambda$24$lambda$16$lambda$15", new Class[]{float.class, DrawerState.class, MutableFloatState.class}, 0f, (DrawerState) first, (MutableFloatState) second);
            case 1: return LibraryLambdas.call(NavigationDrawerKt.class, "rememberDrawerState$lambda$3$lambda$2", new Class[]{DrawerValue.class, Function1.class}, (DrawerValue) first, (Function1) second);
            case 2: {
                LoginViewModel vm = (LoginViewModel) first;
                NavHostController api = (NavHostController) second;
                // The coroutine is started before the navigation call to "welcome".
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaImpl(vm, null, (byte) 6));
                api.navigate("welcome", new NavigationRequest((byte) 3));
                return Unit.INSTANCE;
            }
            case 3: return LibraryLambdas.call(NextFrameEndCallbackQueue.class, "onNewAwaiters$lambda$0", new Class[]{NextFrameEndCallbackQueue.class, Function0.class}, (NextFrameEndCallbackQueue) first, (Function0) second);
            case 4: {
                String value = (String) first;
                ObjectSerializer delegate = (ObjectSerializer) second;
                return SerialDescriptorsKt.buildSerialDescriptor(value, StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], new DispatchFunction4(delegate, (byte) 15));
            }
            case 5: {
                ((ListenerEntry) first).content = (Function2) second;
                return Unit.INSTANCE;
            }
            case 6: return LibraryLambdas.call(PreferenceDataStoreSingletonDelegate.class, "getValue$lambda$0$0", new Class[]{Context.class, PreferenceDataStoreSingletonDelegate.class}, (Context) first, (PreferenceDataStoreSingletonDelegate) second);
            case 7: return LibraryLambdas.call(Recomposer.class, "performRecompose$lambda$0$0", new Class[]{MutableScatterSet.class, ControlledComposition.class}, (MutableScatterSet) first, (ControlledComposition) second);
            case 8: {
                Regex rx = (Regex) first;
                CharSequence text = (CharSequence) second;
                // The search starts at index 0 of the same text the matcher was built on.
                Matcher m = rx.toPattern().matcher(text);
                m.getClass();
                return rx.find(text, 0);
            }
            case 9: return LibraryLambdas.call(RetainKt.class, "retainImpl$lambda$1$0", new Class[]{RetainedValueHolder.class, RetainedValuesStore.class}, (RetainedValueHolder) first, (RetainedValuesStore) second);
            case 10: return SelectableTextAnnotatedStringNode.rhX8YioBegr6AUv9Lo((ValueHolder) first, (SelectableTextAnnotatedStringNode) second);
            case 11: return LibraryLambdas.call(SelectionManager_androidKt.class, "selectionMagnifier$lambda$0$3$0", new Class[]{SelectionManager.class, MutableState.class}, (SelectionManager) first, (MutableState) second);
            case 12: {
                // work-runtime SharedNetworkCallback.addCallback's removal lambda: under its lock the
                // callback is removed, and the shared system callback is unregistered (cached
                // network state cleared) once the last one is gone.
                Function1 lambda = (Function1) first;
                ConnectivityManager cm = (ConnectivityManager) second;
                return LibraryLambdas.call(LibraryLambdas.classNamed("androidx.work.impl.constraints.SharedNetworkCallback"), "addCallback$lambda$9", new Class[]{Function1.class, ConnectivityManager.class}, lambda, cm);
            }
            case 13: return LibraryLambdas.call(StateMachineDnsCall.class, "enqueue$lambda$1", new Class[]{Dns.Callback.class, StateMachineDnsCall.class}, (Dns.Callback) first, (StateMachineDnsCall) second);
            case 14: return LibraryLambdas.call(SwipeToDismissBoxKt.class, "rememberSwipeToDismissBoxState$lambda$1$lambda$0", new Class[]{SwipeToDismissBoxValue.class, Function1.class}, (SwipeToDismissBoxValue) first, (Function1) second);
            case 15: return LibraryLambdas.call(TextFieldSelectionManager_androidKt.class, "textFieldMagnifier$lambda$0$3$0", new Class[]{TextFieldSelectionManager.class, MutableState.class}, (TextFieldSelectionManager) first, (MutableState) second);
            case 16: return LibraryLambdas.call(ToggleableAppBarItem.class, "MenuContent$lambda$2$lambda$1", new Class[]{ToggleableAppBarItem.class, AppBarMenuState.class}, (ToggleableAppBarItem) first, (AppBarMenuState) second);
            case 17: return LibraryLambdas.call(TransformedTextFieldState.class, "outputTransformedText$lambda$0$0", new Class[]{TransformedTextFieldState.class, OutputTransformation.class}, (TransformedTextFieldState) first, (OutputTransformation) second);
            case 18: return LibraryLambdas.call(TransformedTextFieldState.class, "codepointTransformedText$lambda$0$0", new Class[]{TransformedTextFieldState.class, CodepointTransformation.class}, (TransformedTextFieldState) first, (CodepointTransformation) second);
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
