package app.core;

import android.content.res.Resources;
import android.os.CancellationSignal;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.HostDefaultKey;
import androidx.compose.ui.autofill.AutofillModifierKt;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.AlignmentLinesOwner;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat_androidKt;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import com.google.android.gms.appset.AppSetIdInfo;
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource;
import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires;
import com.unity3d.ads.core.domain.events.AdRevenueObserver;

import cv.tvplus.service.AutoMediaService;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {
    public final byte kind; public final Object receiver;

    public SwitchFunction(Object receiver, byte kind) { this.kind = kind; this.receiver = receiver; }

    @Override
    public final Object invoke(Object obj) {
        byte k = kind;
        Unit unitValue = Unit.INSTANCE;
        Object captured = receiver;

        // kind selects which captured body runs with the given argument
        switch (k) {
            case 0: {
                BaseCollection collection = (BaseCollection) captured;
                Object element = obj;

                return element == collection ? "(this Collection)" : String.valueOf(element);
            }

            case 1: {
                BaseMap map = (BaseMap) captured;
                java.util.Map.Entry entry = (java.util.Map.Entry) obj;
                Object key = entry.getKey();
                StringBuilder builder = new StringBuilder(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }

            case 2:
                return AdRevenueObserver.fqgfJP0XvsUMBqsh4U((AdRevenueObserver) captured, (Throwable) obj);

            case 3:
                return AlignmentLines.fqgfJP0XvsUMBqsh4U((AlignmentLines) captured, (AlignmentLinesOwner) obj);

            case 4:
                return AndroidAppSetIdDataSource.rhX8YioBegr6AUv9Lo((AndroidAppSetIdDataSource) captured, (AppSetIdInfo) obj);

            case 5:
                return AndroidComposeViewAccessibilityDelegateCompat_androidKt.rhX8YioBegr6AUv9Lo((AccessibilityHelper) captured, (SemanticsNode) obj);

            case 6:
                return AndroidComposeViewAccessibilityDelegateCompat_androidKt.fqgfJP0XvsUMBqsh4U((Resources) captured, (SemanticsNode) obj);

            case 7:
                return AndroidCursorHandle_androidKt.EygNpP5QQLZqvsQ7ZA((OffsetProvider) captured, (SemanticsPropertyReceiver) obj);

            case 8:
                return AndroidFullscreenWebViewAdPlayer.rhX8YioBegr6AUv9Lo((AndroidFullscreenWebViewAdPlayer) captured, (Throwable) obj);

            case 9:
                return AndroidViewHolder.fqgfJP0XvsUMBqsh4U((LayoutNode) captured, (Density) obj);

            case 10:
                return AppBarKt.F4ACvKDjsudDhhcVel((BottomAppBarScrollBehavior) captured, (Float) obj);

            case 11:
                return AppBarKt.EmezeNwbUisRTlu3aX((BottomAppBarState) captured, (AnimationScope) obj);

            case 12:
                return AutoMediaService.oMgeOT3E0eAEcKzhC1((AdRequestData) captured, (Throwable) obj);

            case 13:
                return AutofillModifierKt.fqgfJP0XvsUMBqsh4U((ContentType) captured, (SemanticsPropertyReceiver) obj);

            case 14:
                return BasicTextContextMenuProviderKt.EygNpP5QQLZqvsQ7ZA((BasicTextContextMenuProvider) captured, (DisposableEffectScope) obj);

            case 15:
                return BasicTextFieldKt.EmezeNwbUisRTlu3aX((TextFieldSelectionState) captured, (DisposableEffectScope) obj);

            case 16:
                return BasicTooltipKt.PfSP7hRQTHFRgfwFv1((TooltipState) captured, (DisposableEffectScope) obj);

            case 17:
                return androidx.compose.foundation.BasicTooltipKt.fqgfJP0XvsUMBqsh4U((BasicTooltipState) captured, (DisposableEffectScope) obj);

            case 18:
                return BorderModifierNode.EygNpP5QQLZqvsQ7ZA((BorderModifierNode) captured, (CacheDrawScope) obj);

            case 19:
                return CacheDrawScopeDragShadowCallback.rhX8YioBegr6AUv9Lo((CacheDrawScopeDragShadowCallback) captured, (ContentDrawScope) obj);

            case 20:
                return CachedFIdDataSource.fqgfJP0XvsUMBqsh4U((CachedFIdDataSource) captured, (Throwable) obj);

            case 21:
                return ChildSemanticsNode.rhX8YioBegr6AUv9Lo((SemanticsPropertyReceiver) captured, (TraversableNode) obj);

            case 22: {
                BakedBlurTransformation transformation = (BakedBlurTransformation) captured;
                ImageLoadOptions requestOptions = (ImageLoadRequest) obj;
                requestOptions.getClass();
                return (ImageLoadRequest) requestOptions.applyTransform(transformation, true);
            }

            case 23:
                return CleanUpWhenOpportunityExpires.fqgfJP0XvsUMBqsh4U((BookmarkState) captured, (Throwable) obj);

            case 24:
                return ComposeScrollCaptureCallback_androidKt.rhX8YioBegr6AUv9Lo((CancellationSignal) captured, (Throwable) obj);

            case 25:
                return ComposeViewContext.rhX8YioBegr6AUv9Lo((ComposeViewContext) captured, (CompositionLocalAccessorScope) obj);

            case 26:
                return CompositionLocalKt.rhX8YioBegr6AUv9Lo((HostDefaultKey) captured, (CompositionLocalAccessorScope) obj);

            case 27:
                return ContextMenuGesturesKt.fqgfJP0XvsUMBqsh4U((ContextMenuState) captured, (Offset) obj);

            case 28: {
                CredentialOperation operation = (CredentialOperation) captured;
                CreateResult result = (CreateResult) obj;
                Executor executor = operation.executor;
                if (executor == null) {
                    DestructionManager.executionManagerForDestruction("executor");
                    throw null;
                }
                executor.execute(new CreateResultNotifier(operation, result, (byte) 1));
                return unitValue;
            }

            default: {
                SignInRequest signInRequest = (SignInRequest) captured;
                SignInResult signInResult = (SignInResult) obj;
                signInResult.getClass();
                signInRequest.getExecutor().execute(new SignInResultNotifier(signInRequest, signInResult, (byte) 1));
                return unitValue;
            }
        }
    }
}
