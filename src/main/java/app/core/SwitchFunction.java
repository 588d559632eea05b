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

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.google.android.gms.appset.AppSetIdInfo;
// import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer; (left out with kind 8, see below)
// import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource; (left out with kind 4, see below)
// import com.unity3d.ads.core.data.datasource.CachedFIdDataSource; (left out with kind 20, see below)
// import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires; (left out with kind 23, see below)
// import com.unity3d.ads.core.domain.events.AdRevenueObserver; (left out with kind 2, see below)

// Only the left-out kind 12 names AutoMediaService (README); the import would tie this file to it.
// import cv.tvplus.service.AutoMediaService;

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
                kotlin.collections.AbstractCollection collection = (kotlin.collections.AbstractCollection) captured;
                Object element = obj;

                return element == collection ? "(this Collection)" : String.valueOf(element);
            }

            case 1: {
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) captured;
                java.util.Map.Entry entry = (java.util.Map.Entry) obj;
                Object key = entry.getKey();
                StringBuilder builder = new StringBuilder(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }

            // Kind 2 is left out (README): Unity Ads' AdRevenueObserver lambda under an obfuscated name that no real member name reaches; nothing builds kind 2.
            /*
            case 2:
                return AdRevenueObserver.fqgfJP0XvsUMBqsh4U((AdRevenueObserver) captured, (Throwable) obj);
            */

            // Kind 3 is left out (README): the body is a private/internal library lambda (compose ui AlignmentLines; obfuscated accessor, no public member reaches it); nothing builds kind 3.
            /*
            case 3:
                return AlignmentLines.fqgfJP0XvsUMBqsh4U((AlignmentLines) captured, (AlignmentLinesOwner) obj);
            */

            // Kind 4 is left out (README): Unity Ads' AndroidAppSetIdDataSource lambda under an obfuscated name that no real member name reaches; nothing builds kind 4.
            /*
            case 4:
                return AndroidAppSetIdDataSource.rhX8YioBegr6AUv9Lo((AndroidAppSetIdDataSource) captured, (AppSetIdInfo) obj);
            */

            // Kind 5 is left out (README): the body is a private/internal library lambda (compose ui AndroidComposeViewAccessibilityDelegateCompat; obfuscated accessor, no public member reaches it); nothing builds kind 5.
            /*
            case 5:
                return AndroidComposeViewAccessibilityDelegateCompat_androidKt.rhX8YioBegr6AUv9Lo((AccessibilityHelper) captured, (SemanticsNode) obj);
            */

            // Kind 6 is left out (README): the body is a private/internal library lambda (compose ui AndroidComposeViewAccessibilityDelegateCompat; obfuscated accessor, no public member reaches it); nothing builds kind 6.
            /*
            case 6:
                return AndroidComposeViewAccessibilityDelegateCompat_androidKt.fqgfJP0XvsUMBqsh4U((Resources) captured, (SemanticsNode) obj);
            */

            // Kind 7 is left out (README): the body is a private/internal library lambda (compose foundation AndroidCursorHandle; obfuscated accessor, no public member reaches it); nothing builds kind 7.
            /*
            case 7:
                return AndroidCursorHandle_androidKt.EygNpP5QQLZqvsQ7ZA((OffsetProvider) captured, (SemanticsPropertyReceiver) obj);
            */

            // Kind 8 is left out (README): Unity Ads' AndroidFullscreenWebViewAdPlayer lambda under an obfuscated name that no real member name reaches; nothing builds kind 8.
            /*
            case 8:
                return AndroidFullscreenWebViewAdPlayer.rhX8YioBegr6AUv9Lo((AndroidFullscreenWebViewAdPlayer) captured, (Throwable) obj);
            */

            // Kind 9 is left out (README): the body is a private/internal library lambda (compose ui AndroidViewHolder; obfuscated accessor, no public member reaches it); nothing builds kind 9.
            /*
            case 9:
                return AndroidViewHolder.fqgfJP0XvsUMBqsh4U((LayoutNode) captured, (Density) obj);
            */

            // Kind 10 is left out (README): the body is a private/internal library lambda (compose material3 AppBar (BottomAppBar); obfuscated accessor, no public member reaches it); nothing builds kind 10.
            /*
            case 10:
                return AppBarKt.F4ACvKDjsudDhhcVel((BottomAppBarScrollBehavior) captured, (Float) obj);
            */

            // Kind 11 is left out (README): the body is a private/internal library lambda (compose material3 AppBar (BottomAppBar); obfuscated accessor, no public member reaches it); nothing builds kind 11.
            /*
            case 11:
                return AppBarKt.EmezeNwbUisRTlu3aX((BottomAppBarState) captured, (AnimationScope) obj);
            */

            // Kind 12 is left out (README): AdRequestData and AutoMediaService.oMgeOT3E0eAEcKzhC1 are declared nowhere and the cast/call alone don't show enough to write them (an invokeOnCompletion-style Throwable lambda); nothing builds kind 12.
            /*
            case 12:
                return AutoMediaService.oMgeOT3E0eAEcKzhC1((AdRequestData) captured, (Throwable) obj);
            */

            // Kind 13 is left out (README): the body is a private/internal library lambda (compose ui AutofillModifier; obfuscated accessor, no public member reaches it); nothing builds kind 13.
            /*
            case 13:
                return AutofillModifierKt.fqgfJP0XvsUMBqsh4U((ContentType) captured, (SemanticsPropertyReceiver) obj);
            */

            // Kind 14 is left out (README): the body is a private/internal library lambda (compose foundation BasicTextContextMenuProvider; obfuscated accessor, no public member reaches it); nothing builds kind 14.
            /*
            case 14:
                return BasicTextContextMenuProviderKt.EygNpP5QQLZqvsQ7ZA((BasicTextContextMenuProvider) captured, (DisposableEffectScope) obj);
            */

            // Kind 15 is left out (README): the body is a private/internal library lambda (compose foundation BasicTextField; obfuscated accessor, no public member reaches it); nothing builds kind 15.
            /*
            case 15:
                return BasicTextFieldKt.EmezeNwbUisRTlu3aX((TextFieldSelectionState) captured, (DisposableEffectScope) obj);
            */

            // Kind 16 is left out (README): the body is a private/internal library lambda (compose material3 internal BasicTooltip; obfuscated accessor, no public member reaches it); nothing builds kind 16.
            /*
            case 16:
                return BasicTooltipKt.PfSP7hRQTHFRgfwFv1((TooltipState) captured, (DisposableEffectScope) obj);
            */

            // Kind 17 is left out (README): the body is a private/internal library lambda (compose foundation BasicTooltip; obfuscated accessor, no public member reaches it); nothing builds kind 17.
            /*
            case 17:
                return androidx.compose.foundation.BasicTooltipKt.fqgfJP0XvsUMBqsh4U((BasicTooltipState) captured, (DisposableEffectScope) obj);
            */

            // Kind 18 is left out (README): the body is a private/internal library lambda (compose foundation BorderModifierNode; obfuscated accessor, no public member reaches it); nothing builds kind 18.
            /*
            case 18:
                return BorderModifierNode.EygNpP5QQLZqvsQ7ZA((BorderModifierNode) captured, (CacheDrawScope) obj);
            */

            // Kind 19 is left out (README): the body is a private/internal library lambda (compose foundation CacheDrawScopeDragShadowCallback; obfuscated accessor, no public member reaches it); nothing builds kind 19.
            /*
            case 19:
                return CacheDrawScopeDragShadowCallback.rhX8YioBegr6AUv9Lo((CacheDrawScopeDragShadowCallback) captured, (ContentDrawScope) obj);
            */

            // Kind 20 is left out (README): Unity Ads' CachedFIdDataSource lambda under an obfuscated name that no real member name reaches; nothing builds kind 20.
            /*
            case 20:
                return CachedFIdDataSource.fqgfJP0XvsUMBqsh4U((CachedFIdDataSource) captured, (Throwable) obj);
            */

            // Kind 21 is left out (README): the body is a private/internal library lambda (compose material3 internal ChildSemanticsNode; obfuscated accessor, no public member reaches it); nothing builds kind 21.
            /*
            case 21:
                return ChildSemanticsNode.rhX8YioBegr6AUv9Lo((SemanticsPropertyReceiver) captured, (TraversableNode) obj);
            */

            case 22: {
                BakedBlurTransformation transformation = (BakedBlurTransformation) captured;
                BaseRequestOptions requestOptions = (RequestBuilder) obj;
                requestOptions.getClass();
                return (RequestBuilder) requestOptions.transform(transformation);
            }

            // Kind 23 is left out (README): BookmarkState is declared nowhere and its one cast doesn't show enough to write it (unity ads CleanUpWhenOpportunityExpires completion lambda); nothing builds kind 23.
            /*
            case 23:
                return CleanUpWhenOpportunityExpires.fqgfJP0XvsUMBqsh4U((BookmarkState) captured, (Throwable) obj);
            */

            // Kind 24 is left out (README): the body is a private/internal library lambda (compose ui ComposeScrollCaptureCallback; obfuscated accessor, no public member reaches it); nothing builds kind 24.
            /*
            case 24:
                return ComposeScrollCaptureCallback_androidKt.rhX8YioBegr6AUv9Lo((CancellationSignal) captured, (Throwable) obj);
            */

            // Kind 25 is left out (README): the body is a private/internal library lambda (compose ui ComposeViewContext; obfuscated accessor, no public member reaches it); nothing builds kind 25.
            /*
            case 25:
                return ComposeViewContext.rhX8YioBegr6AUv9Lo((ComposeViewContext) captured, (CompositionLocalAccessorScope) obj);
            */

            // Kind 26 is left out (README): the body is a private/internal library lambda (compose runtime CompositionLocal; obfuscated accessor, no public member reaches it); nothing builds kind 26.
            /*
            case 26:
                return CompositionLocalKt.rhX8YioBegr6AUv9Lo((HostDefaultKey) captured, (CompositionLocalAccessorScope) obj);
            */

            // Kind 27 is left out (README): the body is a private/internal library lambda (compose foundation ContextMenuGestures; obfuscated accessor, no public member reaches it); nothing builds kind 27.
            /*
            case 27:
                return ContextMenuGesturesKt.fqgfJP0XvsUMBqsh4U((ContextMenuState) captured, (Offset) obj);
            */

            // Kind 28 is left out (README): CreateResult, CreateResultNotifier and DestructionManager are declared nowhere (androidx.credentials controller callback lambda, executor.execute { callback.onResult(result) }); their uses don't show enough to write them; nothing builds kind 28.
            /*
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
            */

            // The default kind (29 and above) is left out (README): SignInRequest, SignInResult and SignInResultNotifier are declared nowhere (androidx.credentials begin-sign-in controller callback lambda); their uses don't show enough to write them; nothing builds it.
            /*
            default: {
                SignInRequest signInRequest = (SignInRequest) captured;
                SignInResult signInResult = (SignInResult) obj;
                signInResult.getClass();
                signInRequest.getExecutor().execute(new SignInResultNotifier(signInRequest, signInResult, (byte) 1));
                return unitValue;
            }
            */
            default:
                return MissingCaseBodyKt.missingCaseBody(kind);
        }
    }
}
