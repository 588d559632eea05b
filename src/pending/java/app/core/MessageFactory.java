package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.FrameLayout;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionInstance;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TooltipScopeImpl;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;
import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.sqlite.SQLiteConnection;

import cv.tvplus.database.SecurePreferenceDao;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MessageFactory implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public MessageFactory(Object first, Object second, byte kind) { this.kind = kind; this.first = first; this.second = second; }

    public MessageFactory(MutableState state, AdViewModel viewModel, String key) { this.kind = 29; this.first = state; this.second = viewModel; }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: return Recomposer.vjspxkHoffCjRmriWH((Recomposer) first, (Throwable) second, (Throwable) p1);
            case 1: return Recomposer.rhX8YioBegr6AUv9Lo((ControlledComposition) first, (CompositionHolder) second, p1);
            case 2: return ((SearchBarState.Companion) null).rhX8YioBegr6AUv9Lo((AnimationSpec) first, (AnimationSpec) second, (List) p1);
            case 3: SecurePreferenceDao.insertAllPreferences$lambda$7((SecurePreferenceDao) first, (List) second, (SQLiteConnection) p1); return Unit.INSTANCE;
            case 4: ValueHolder vh1 = (ValueHolder) first; ValueHolder vh2 = (ValueHolder) second; SharedPreferences.Editor ed = (SharedPreferences.Editor) p1; ed.putString("username", (String) vh1.value); ed.putString("password", (String) vh2.value); return Unit.INSTANCE;
            case 5: return SelectionContainerKt.ZVZCp1erxFFIMsqYzk((CoroutineScope) first, (Clipboard) second, (AnnotatedString) p1);
            case 6: return SelectionManager.rhX8YioBegr6AUv9Lo((SelectionManager) first, (Function1) second, (Selection) p1);
            case 7: return SelectionManagerKt.rhX8YioBegr6AUv9Lo((SelectionManager) first, (ContextMenuState) second, (ContextMenuScope) p1);
            case 8: return SelectionManager_androidKt.jV5qxWqEW5qnH1MGXi((SelectionManager) first, (Context) second, (TextContextMenuBuilderScope) p1);
            case 9: return SerializableSaverKt.fqgfJP0XvsUMBqsh4U((Serializer) first, (BundleSaveable) second, (Bundle) p1);
            case 10: Map map = (Map) first; MutableState st = (MutableState) second; LazyListScope lz = (LazyListScope) p1; SttLanguages.INSTANCE.getClass(); List list = SttLanguages.items; lz.items(list.size(), null, new ListGetter(list, (byte) 19), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ItemsIndexedContent3(list, map, st, (byte) 1))); return Unit.INSTANCE;
            case 11: return SnapshotStateList$Companion$CREATOR$1.fqgfJP0XvsUMBqsh4U((Parcel) first, (ClassLoader) second, (Integer) p1);
            case 12: return StyleOuterNode.EygNpP5QQLZqvsQ7ZA((ValueHolder) first, (StyleOuterNode) second, (TraversableNode) p1);
            case 13: return SuspendAnimationKt.EygNpP5QQLZqvsQ7ZA((Function2) first, (TwoWayConverter) second, (AnimationScope) p1);
            case 14: Migrator m = (Migrator) first; SystemIdInfo info = (SystemIdInfo) second; SQLiteConnection conn = (SQLiteConnection) p1; m.database.insert(conn, info); return Unit.INSTANCE;
            case 15: return TextFieldImplKt.EygNpP5QQLZqvsQ7ZA((Outline) first, (ColorProducer) second, (DrawScope) p1);
            case 16: return TextFieldImplKt.jV5qxWqEW5qnH1MGXi((Shape) first, (ColorProducer) second, (CacheDrawScope) p1);
            case 17: return TextFieldPressGestureFilterKt.fqgfJP0XvsUMBqsh4U((MutableState) first, (MutableInteractionSource) second, (DisposableEffectScope) p1);
            case 18: return TextLinkScope.BKlRxusYMqJ3AAGzuF((TextLinkScope) first, (AnnotatedString.Range) second, (GraphicsLayerScope) p1);
            case 19: return TimePickerKt.sxdV1nVMVxu4wjxfmM((AnalogTimePickerState) first, (TimePickerColors) second, (ContentDrawScope) p1);
            case 20: return TooltipScopeImpl.fqgfJP0XvsUMBqsh4U((Function2) first, (TooltipScopeImpl) second, (CacheDrawScope) p1);
            case 21: return Transition.rhX8YioBegr6AUv9Lo((CoroutineScope) first, (Transition) second, (DisposableEffectScope) p1);
            case 22: return TransitionKt.BKlRxusYMqJ3AAGzuF((SeekableTransitionState) first, (CoroutineScope) second, (DisposableEffectScope) p1);
            case 23: return TransitionKt.PfSP7hRQTHFRgfwFv1((Transition) first, (TransitionInstance) second, (DisposableEffectScope) p1);
            case 24: return TransitionKt.SBuWJ6hkhjgiyaRKjM((Transition) first, (Transition.DeferredAnimation) second, (DisposableEffectScope) p1);
            case 25: return TransitionKt.rhX8YioBegr6AUv9Lo(first, (CoroutineScope) second, (Function0) p1);
            case 26: return TransitionKt.jV5qxWqEW5qnH1MGXi((Transition) first, (Transition.TransitionAnimationState) second, (DisposableEffectScope) p1);
            case 27: return TypefaceRequestCache.fqgfJP0XvsUMBqsh4U((TypefaceRequestCache) first, (TypefaceRequest) second, (TypefaceResult) p1);
            case 28: Function0 sc = (Function0) first; FrameLayout frame = (FrameLayout) second; ((DisposableEffectScope) p1).getClass(); sc.invoke(); return new LayoutResult(frame, (byte) 1);
            default: MutableState st2 = (MutableState) first; AdViewModel vm = (AdViewModel) second; String key = (String) p1; key.getClass(); st2.setValue(false); vm.analytics.logAdLoadFailed("banner", "admob", key); return Unit.INSTANCE;
        }
    }
}
