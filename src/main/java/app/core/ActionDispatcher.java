package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.TextureView;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.border.BorderLogic;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.DragHandleColors;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleShapes;
// import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior; (left out with kind 15, see below)
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import cv.tvplus.service.MusicPlaybackService;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

// One shared lambda class; the opcode selects which body runs in invoke.
public final class ActionDispatcher implements Function1 {
    /**
     * Chooses the branch in invoke; values 0 to 28 have their own case and any other value takes
     * the default branch.
     */
    public final byte opcode;
    public final Object operandA;
    public final Object operandB;
    public final Object operandC;

    public ActionDispatcher(Object a, Object b, Object c, byte opcode) {
        this.opcode = opcode;
        this.operandA = a;
        this.operandB = b;
        this.operandC = c;
    }

    /**
     * Unlike the first constructor, the second argument goes to operandC and the Transform goes to
     * operandB.
     */
    public ActionDispatcher(Object a, Object b, Function1 c, byte opcode) {
        this.opcode = opcode;
        this.operandA = a;
        this.operandC = b;
        this.operandB = c;
    }

    /**
     * The NodeFactory is stored as operandC, not operandA.
     */
    public ActionDispatcher(Function0 c, Object a, Object b, byte opcode) {
        this.opcode = opcode;
        this.operandC = c;
        this.operandA = a;
        this.operandB = b;
    }

    /**
     * Always builds opcode 4. The other constructors leave the fields in argument order and trust
     * the caller's opcode.
     */
    public ActionDispatcher(Function1 operandB, MutableState operandA, MutableState operandC) {
        this.opcode = 4;
        this.operandB = operandB;
        this.operandA = operandA;
        this.operandC = operandC;
    }

    /**
     * Each case casts the operands and arg to the types it expects. A mismatched opcode and
     * operand set fails here with ClassCastException.
     */
    @Override
    public final Object invoke(Object arg) {
        Object obj = null;
        Unit unitValue = Unit.INSTANCE;
        Object obj2 = this.operandA;
        Object obj3 = this.operandC;
        switch (this.opcode) {
            // Kind 0 is left out (README): material3 AccessibilityServiceStateProvider's private lambda, which no public member reaches; nothing builds kind 0.
            /*
            case 0:
                return AccessibilityServiceStateProvider_androidKt.rhX8YioBegr6AUv9Lo((LifecycleOwner) obj2, (Function1) this.operandB, (Function0) obj3, (DisposableEffectScope) arg);
            */
            // Kind 1 is left out (README): compose-ui AndroidViewHolder's private draw lambda, which no public member reaches; nothing builds kind 1.
            /*
            case 1:
                return AndroidViewHolder.BKlRxusYMqJ3AAGzuF((AndroidViewHolder) obj2, (LayoutNode) this.operandB, (AndroidViewHolder) obj3, (DrawScope) arg);
            */
            // Kind 2 is left out (README): material3 AppBarKt's private fling lambda (FlingAnimator declared nowhere), which no public member reaches; nothing builds kind 2.
            /*
            case 2:
                return AppBarKt.pPNDMSFtxs1J5PVnRk((FlingAnimator) obj2, (TopAppBarState) this.operandB, (FlingAnimator) obj3, (AnimationScope) arg);
            */
            // Kind 3 is left out (README): material3 AppBarKt's private fling lambda (FlingAnimator declared nowhere), which no public member reaches; nothing builds kind 3.
            /*
            case 3:
                return AppBarKt.ZVZCp1erxFFIMsqYzk((FlingAnimator) obj2, (BottomAppBarState) this.operandB, (FlingAnimator) obj3, (AnimationScope) arg);
            */
            // Kind 4 is left out (README): foundation BasicTextFieldKt's private lambda, which no public member reaches; nothing builds kind 4.
            /*
            case 4:
                return BasicTextFieldKt.pPNDMSFtxs1J5PVnRk((Function1) this.operandB, (MutableState) obj2, (MutableState) this.operandC, (TextFieldValue) arg);
            */
            // Kind 5 is left out (README): foundation BasicTooltipKt's private semantics lambda, which no public member reaches; nothing builds kind 5.
            /*
            case 5:
                return BasicTooltipKt.EygNpP5QQLZqvsQ7ZA((String) obj2, (CoroutineScope) this.operandB, (BasicTooltipState) obj3, (SemanticsPropertyReceiver) arg);
            */
            // Kind 6 is left out (README): material3 internal BasicTooltipKt's private semantics lambda, which no public member reaches; nothing builds kind 6.
            /*
            case 6:
                return androidx.compose.material3.internal.BasicTooltipKt.BKlRxusYMqJ3AAGzuF((String) obj2, (CoroutineScope) this.operandB, (TooltipState) obj3, (SemanticsPropertyReceiver) arg);
            */
            // Kind 7 is left out (README): foundation BorderLogic's private draw lambda, which no public member reaches; nothing builds kind 7.
            /*
            case 7:
                return BorderLogic.ZVZCp1erxFFIMsqYzk((BorderLogic) obj2, (RoundRect) this.operandB, (Brush) obj3, (DrawScope) arg);
            */
            // Kind 8 is left out (README): foundation BorderLogic's private draw lambda, which no public member reaches; nothing builds kind 8.
            /*
            case 8:
                return BorderLogic.rhX8YioBegr6AUv9Lo((BorderLogic) obj2, (Rect) this.operandB, (Brush) obj3, (DrawScope) arg);
            */
            // Kind 9 is left out (README): foundation CoreTextFieldKt's private draw lambda, which no public member reaches; nothing builds kind 9.
            /*
            case 9:
                return CoreTextFieldKt.rhX8YioBegr6AUv9Lo((LegacyTextFieldState) obj2, (TextFieldValue) this.operandB, (OffsetMapping) obj3, (DrawScope) arg);
            */
            // Kind 10 is left out (README): foundation DefaultTextContextMenuDropdownProvider's private lambda, which no public member reaches; nothing builds kind 10.
            /*
            case 10:
                return DefaultTextContextMenuDropdownProvider_androidKt.dzSOdcapWE0AJFZtSH((TextContextMenuData) obj2, (Context) this.operandB, (TextContextMenuSession) obj3, (ContextMenuScope) arg);
            */
            // Kind 11 is left out (README): navigation-compose DialogHost's private DisposableEffect lambda; BackStackEntry, ComposeContext and DisposableResult are declared nowhere, and its only builder ComposeContentLambda is built by nothing; nothing builds kind 11.
            /*
            case 11:
                SnapshotStateList snapshotStateList = (SnapshotStateList) obj2;
                BackStackEntry backStackEntry = (BackStackEntry) this.operandB;
                ComposeContext composeContext = (ComposeContext) obj3;
                DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                // The entry is added when the effect starts. The returned result holds the same
                // list and entry for the dispose step.
                snapshotStateList.add(backStackEntry);
                return new DisposableResult(composeContext, backStackEntry, snapshotStateList, (byte) 0);
            */
            // Kind 12 is left out (README): compose-ui DragAndDropNode's private lambda, which no public member reaches; nothing builds kind 12.
            /*
            case 12:
                return DragAndDropNode.BKlRxusYMqJ3AAGzuF((DragAndDropEvent) obj2, (DragAndDropNode) this.operandB, (BooleanHolder) obj3, (DragAndDropNode) arg);
            */
            // Kind 13 is left out (README): material3 DragHandleKt's private lambda, which no public member reaches; nothing builds kind 13.
            /*
            case 13:
                return DragHandleKt.rhX8YioBegr6AUv9Lo((DragHandleShapes) obj2, (State) this.operandB, (MutableState) obj3, (GraphicsLayerScope) arg);
            */
            // Kind 14 is left out (README): material3 DragHandleKt's private lambda, which no public member reaches; nothing builds kind 14.
            /*
            case 14:
                return DragHandleKt.fqgfJP0XvsUMBqsh4U((DragHandleColors) obj2, (State) this.operandB, (MutableState) obj3, (DrawScope) arg);
            */
            // Kind 15 is left out (README): material3 EnterAlwaysSearchBarScrollBehavior (internal class) private lambda, which no public member reaches; nothing builds kind 15.
            /*
            case 15:
                return ((EnterAlwaysSearchBarScrollBehavior.Companion) null).fqgfJP0XvsUMBqsh4U((Function0) obj3, (AnimationSpec) obj2, (DecayAnimationSpec) this.operandB, (List) arg);
            */
            // Kind 16 is left out (README): compose-ui FocusOwnerImpl's private lambda, which no public member reaches; nothing builds kind 16.
            /*
            case 16:
                return FocusOwnerImpl.EygNpP5QQLZqvsQ7ZA((FocusTargetNode) obj2, (FocusOwnerImpl) obj3, (Function1) this.operandB, (FocusTargetNode) arg);
            */
            case 17:
                Function0 nodeFactory = (Function0) obj3;
                MutableIntState mutableIntState = (MutableIntState) obj2;
                MutableState mutableState = (MutableState) this.operandB;
                // Only a true argument does anything. It resets the int state to -1 and calls the
                // factory only when the flag state is false.
                if (((Boolean) arg).booleanValue()) {
                    mutableIntState.setIntValue(-1);
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        nodeFactory.invoke();
                    }
                }
                return unitValue;
            // Kind 18 is left out (README): compose-ui LayoutNodeDrawScope's private lambda, which no public member reaches; nothing builds kind 18.
            /*
            case 18:
                return LayoutNodeDrawScope.fqgfJP0XvsUMBqsh4U((LayoutNodeDrawScope) obj2, (DrawModifierNode) obj3, (Function1) this.operandB, (DrawScope) arg);
            */
            // Kind 19 is left out (README): SelectionState2, LifecycleRemover and DisposableResult are declared nowhere and this use does not show enough to write them; nothing builds kind 19.
            /*
            case 19:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj2;
                SelectionState2 selectionState2 = (SelectionState2) obj3;
                Function1 transform2 = (Function1) this.operandB;
                DisposableEffectScope effectScope2 = (DisposableEffectScope) arg;
                // A fresh holder is made on each effect start, so a restart does not share state
                // with an earlier observer.
                ValueHolder valueHolder = new ValueHolder();
                LifecycleRemover lifecycleRemover = new LifecycleRemover(selectionState2, valueHolder, transform2, (byte) 0);
                lifecycleOwner.getLifecycle().addObserver(lifecycleRemover);
                // The result keeps the owner and the observer it registered, so the observer can
                // be removed from that same lifecycle.
                return new DisposableResult(lifecycleOwner, lifecycleRemover, valueHolder, (byte) 1);
            */
            case 20:
                List list = (List) obj2;
                Function2 sourceNavigator = (Function2) obj3;
                Function1 transform3 = (Function1) this.operandB;
                Integer num = (Integer) arg;
                // If no model is found for the index, nothing is invoked.
                SourceCardModel sourceCardModel = (SourceCardModel) CollectionsKt.getOrNull(list, num);
                if (sourceCardModel != null) {
                    StreamSource source = sourceCardModel.getSource();
                    if (StringsKt.startsWith(source.getType(), "cvtv_livetv", true)) {
                        String data = source.getData();
                        if (data != null) {
                            obj = StringsKt.trim(StringsKt.replace(data, "cvtv_livetv://", "", false)).toString();
                        }
                        // Missing data is treated as an empty target and goes to the index
                        // fallback below.
                        if (obj == null) {
                            obj = "";
                        }
                        // Navigation by target and name happens only for a non-empty target.
                        // Everything else falls back to the index callback.
                        if (((String) obj).length() > 0) {
                            sourceNavigator.invoke(obj, source.getName());
                        } else {
                            transform3.invoke(num);
                        }
                    } else {
                        transform3.invoke(num);
                    }
                }
                return unitValue;
            // Kind 21 is left out (README): LifecycleCallback (kind 1) is declared nowhere and this use does not show enough to write it; nothing builds kind 21.
            /*
            case 21:
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) obj2;
                MutableState mutableState2 = (MutableState) this.operandB;
                MutableState mutableState3 = (MutableState) obj3;
                DisposableEffectScope effectScope3 = (DisposableEffectScope) arg;
                // The observer is registered before the disposer is returned, so the disposer has
                // something to detach.
                LifecycleCallback lifecycleCallback = new LifecycleCallback(mutableState2, mutableState3, (byte) 1);
                lifecycleOwner2.getLifecycle().addObserver(lifecycleCallback);
                return new EffectDisposer(lifecycleOwner2, lifecycleCallback, (byte) 2);
            */
            // Kind 22 is left out (README): DisposableResult (kind 2) is declared nowhere and this use does not show enough to write it; nothing builds kind 22.
            /*
            case 22:
                MutableState mutableState4 = (MutableState) obj2;
                SnapshotStateMap snapshotStateMap = (SnapshotStateMap) this.operandB;
                CredentialSyncViewModel credentialSyncViewModel = (CredentialSyncViewModel) obj3;
                DisposableEffectScope effectScope4 = (DisposableEffectScope) arg;
                // Nothing runs when the effect starts. All the work sits in the returned result.
                return new DisposableResult(mutableState4, snapshotStateMap, credentialSyncViewModel, (byte) 2);
            */
            // Kind 23 is left out (README): DisposableResult (kind 3) is declared nowhere and this use does not show enough to write it; nothing builds kind 23.
            /*
            case 23:
                SourceNavigator sourceNavigator2 = (SourceNavigator) obj2;
                MutableState mutableState5 = (MutableState) this.operandB;
                MutableState mutableState6 = (MutableState) obj3;
                DisposableEffectScope effectScope5 = (DisposableEffectScope) arg;
                return new DisposableResult(sourceNavigator2, mutableState5, mutableState6, (byte) 3);
            */
            // Kind 24 is left out (README): StateSyncJob is declared nowhere and this use does not show enough to write it; nothing builds kind 24.
            /*
            case 24:
                CoroutineScope coroutineScopeProvider = (CoroutineScope) obj2;
                MutableState mutableState7 = (MutableState) this.operandB;
                MutableState mutableState8 = (MutableState) obj3;
                String it = (String) arg;
                // Fails fast on a null string before any coroutine is launched.
                it.getClass();
                BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateSyncJob(it, mutableState7, mutableState8, null, (byte) 0));
                return unitValue;
            */
            case 25:
                PointerInputScope pointerInputScope = (PointerInputScope) obj2;
                Function1 transform4 = (Function1) this.operandB;
                MutableState mutableState9 = (MutableState) obj3;
                // Horizontal tap position as a fraction of the input area's width.
                Float fraction = RangesKt.coerceIn(Float.intBitsToFloat((int) (((Offset) arg).getPackedValue() >> 32)) / ((int) (ComposeJavaCallsKt.pointerInputSize(pointerInputScope) >> 32)), 0.0f, 1.0f);
                List list2 = LiveTVPlayerKt.playbackSpeeds;
                // The fraction is stored before the callback runs, so the callback sees the new
                // value.
                mutableState9.setValue(fraction);
                transform4.invoke(true);
                return unitValue;
            // Kind 26 is left out (README): material3 ModalBottomSheetKt's private lambda, which no public member reaches; nothing builds kind 26.
            /*
            case 26:
                return ModalBottomSheetKt.jV5qxWqEW5qnH1MGXi((CoroutineScope) obj2, (SheetState) this.operandB, (Function0) obj3, (Float) arg);
            */
            case 27:
                TextureView[] textureViewArr = (TextureView[]) this.operandB;
                Player player = (ExoPlayer) obj3;
                TextureView textureView = (TextureView) arg;
                // A null view fails here, before the player is touched.
                textureView.getClass();
                try {
                    player.clearVideoTextureView(textureView);
                } catch (Throwable th) {
                }
                // The slot is cleared only if it still holds this view, so a newer view stored
                // there is kept.
                if (textureViewArr[0] == textureView) {
                    textureViewArr[0] = null;
                }
                return unitValue;
            case 28:
                MutableLongState mutableLongState = (MutableLongState) obj2;
                MutableState mutableState10 = (MutableState) this.operandB;
                MutableLongState mutableLongState2 = (MutableLongState) obj3;
                // The fraction scales the stored duration, and the cast truncates toward zero. For
                // example, 0.5 × 200000 gives 100000.
                long j = (long) (((Float) arg).floatValue() * ((float) mutableLongState.getLongValue()));
                MusicPlaybackService value = (MusicPlaybackService) mutableState10.getValue();
                // Without a bound service the seek is skipped, but the local position below is
                // still updated.
                if (value != null) {
                    value.seekTo(j);
                }
                mutableLongState2.setLongValue(j);
                return unitValue;
            // Every opcode not listed above lands here, including any value above 28.
            default:
                // The default kind is left out (README): MusicServiceConnection and DisposableResult (kind 5) are declared nowhere and this use does not show enough to write them; nothing builds it.
                /*
                Context context = (Context) obj2;
                MusicServiceConnection musicServiceConnection = (MusicServiceConnection) this.operandB;
                MutableState mutableState11 = (MutableState) obj3;
                DisposableEffectScope effectScope6 = (DisposableEffectScope) arg;
                // BIND_AUTO_CREATE creates the service if it is not running. The connection is
                // kept in the result so the dispose step can use it.
                context.bindService(new Intent(context, MusicPlaybackService.class), musicServiceConnection, Context.BIND_AUTO_CREATE);
                return new DisposableResult(context, musicServiceConnection, mutableState11, (byte) 5);
                */
                return unitValue;
        }
    }
}
