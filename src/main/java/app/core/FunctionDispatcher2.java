package app.core;

import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.foundation.gestures.IndirectPointerInputEventSmoother;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusEnterExitScope;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesImpl;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.indirect.IndirectPointerInputChange;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.unit.Velocity;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.FileStorage;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import java.io.File;
import kotlin.jvm.functions.Function1;

/**
 * Single Function1 whose kind picks one of thirty functions. The argument is cast per kind, so
 * kind and argument type must agree or the call fails with ClassCastException. Kind 29 and every
 * other unlisted value go to the default branch.
 */
public final class FunctionDispatcher2 implements Function1 {
    public final byte kind;

    public FunctionDispatcher2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        switch (b) {
            case 0:
                // Kind 0 is left out (README): Draggable2DKt's private lambda under an obfuscated name (R8 merged this compose-foundation lambda here); nothing builds kind 0.
                /* return Draggable2DKt.EygNpP5QQLZqvsQ7ZA((Velocity) obj); */
                return null;
            case 1:
                // Kind 1 is left out (README): DraggableElement's private lambda under an obfuscated name (R8 merged this compose-foundation lambda here); nothing builds kind 1.
                /* return DraggableElement.fqgfJP0XvsUMBqsh4U((PointerType) obj); */
                return null;
            case 2:
                // Kind 2 is left out (README): DrawerState's private lambda under an obfuscated name (R8 merged this compose-material3 lambda here); nothing builds kind 2.
                /* return DrawerState.rhX8YioBegr6AUv9Lo((DrawerValue) obj); */
                return null;
            case 3:
                // Kind 3 is left out (README): DrawerState's private lambda under an obfuscated name (R8 merged this compose-material3 lambda here); nothing builds kind 3.
                /* return DrawerState.fqgfJP0XvsUMBqsh4U((Float) obj); */
                return null;
            case 4:
                // Kind 4 is left out (README): FileStorage's private lambda under an obfuscated name (R8 merged this datastore lambda here); nothing builds kind 4.
                /* return FileStorage.rhX8YioBegr6AUv9Lo((File) obj); */
                return null;
            case 5:
                // Kind 5 is left out (README): FirebaseSessionsComponent.MainModule.Companion's private lambda under an obfuscated name (R8 merged this firebase-sessions lambda here); nothing builds kind 5.
                /* return FirebaseSessionsComponent.MainModule.Companion.EygNpP5QQLZqvsQ7ZA((CorruptionException) obj); */
                return null;
            case 6:
                // Kind 6 is left out (README): FloatingActionButtonKt's private lambda under an obfuscated name (R8 merged this compose-material3 lambda here); nothing builds kind 6.
                /* return FloatingActionButtonKt.PfSP7hRQTHFRgfwFv1((SemanticsPropertyReceiver) obj); */
                return null;
            case 7:
                // Ignores its argument and always returns a boxed 300L.
                return 300L;
            case 8:
                // Kind 8 is left out (README): FocusProperties's private lambda under an obfuscated name (R8 merged this compose-ui lambda here); nothing builds kind 8.
                /* return FocusProperties.fqgfJP0XvsUMBqsh4U((FocusDirection) obj); */
                return null;
            case 9:
                // Kind 9 is left out (README): FocusProperties's private lambda under an obfuscated name (R8 merged this compose-ui lambda here); nothing builds kind 9.
                /* return FocusProperties.EygNpP5QQLZqvsQ7ZA((FocusEnterExitScope) obj); */
                return null;
            case 10:
                // Kind 10 is left out (README): FocusProperties's private lambda under an obfuscated name (R8 merged this compose-ui lambda here); nothing builds kind 10.
                /* return FocusProperties.rhX8YioBegr6AUv9Lo((FocusEnterExitScope) obj); */
                return null;
            case 11:
                // Kind 11 is left out (README): FocusProperties's private lambda under an obfuscated name (R8 merged this compose-ui lambda here); nothing builds kind 11.
                /* return FocusProperties.BKlRxusYMqJ3AAGzuF((FocusDirection) obj); */
                return null;
            case 12:
                // Kind 12 is left out (README): FocusPropertiesImpl's private lambda under an obfuscated name (R8 merged this compose-ui lambda here); nothing builds kind 12.
                /* return FocusPropertiesImpl.ZVZCp1erxFFIMsqYzk((FocusEnterExitScope) obj); */
                return null;
            case 13:
                // Kind 13 is left out (README): FocusPropertiesImpl's private lambda under an obfuscated name (R8 merged this compose-ui lambda here); nothing builds kind 13.
                /* return FocusPropertiesImpl.vjspxkHoffCjRmriWH((FocusEnterExitScope) obj); */
                return null;
            case 14:
                // Kind 14 is left out (README): FontFamilyResolverImpl's private lambda under an obfuscated name (R8 merged this compose-ui lambda here); nothing builds kind 14.
                /* return FontFamilyResolverImpl.fqgfJP0XvsUMBqsh4U((TypefaceResult.Immutable) obj); */
                return null;
            case 15:
                // Kind 15 is left out (README): FontFamilyResolverImpl's private lambda under an obfuscated name (R8 merged this compose-ui lambda here); nothing builds kind 15.
                /* return FontFamilyResolverImpl.ZVZCp1erxFFIMsqYzk((TypefaceResult.Immutable) obj); */
                return null;
            case 16:
                // Kind 16 is left out (README): FontListFontFamilyTypefaceAdapter's private lambda under an obfuscated name (R8 merged this compose-ui lambda here); nothing builds kind 16.
                /* return FontListFontFamilyTypefaceAdapter.fqgfJP0XvsUMBqsh4U((TypefaceRequest) obj); */
                return null;
            case 17:
                // Kind 17 is left out (README): FullScreenWebViewDisplay's private lambda under an obfuscated name (R8 merged this Unity Ads lambda here); nothing builds kind 17.
                /* return FullScreenWebViewDisplay.vjspxkHoffCjRmriWH((OnBackCallbackBase) obj); */
                return null;
            case 18: {
                // Identity: the builder is returned unchanged.
                RequestBuilder it = (RequestBuilder) obj;
                return it;
            }
            case 19:
                // Kind 19 is left out (README): GlobalSnapshot's private lambda under an obfuscated name (R8 merged this compose-runtime lambda here); nothing builds kind 19.
                // The argument is passed through without a cast.
                /* return GlobalSnapshot.fqgfJP0XvsUMBqsh4U(obj); */
                return null;
            case 20: {
                BaseRequestOptions options = (RequestBuilder) obj;
                // Applies the default cache strategy, high priority and a 240 by 240 resize, then
                // a center-crop transform. Each cast back to RequestBuilder relies on these
                // calls returning that builder type.
                BaseRequestOptions resized = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) options.diskCacheStrategy(DiskCacheStrategy.ALL))
                        .priority(Priority.HIGH)).override(240, 240);
                BaseRequestOptions transformed = resized.centerCrop();
                return (RequestBuilder) transformed;
            }
            case 21: {
                VodItem2 it2 = (VodItem2) obj;
                String typeId = it2.getTypeId();
                // A null type id becomes an empty string, so this kind never returns null.
                return typeId != null ? typeId : "";
            }
            case 22:
                // Kind 22 is left out (README): IconButtonKt's private lambda under an obfuscated name (R8 merged this compose-material3 lambda here); nothing builds kind 22.
                /* return IconButtonKt.zOOLl8p2UvLg3e5F6W((SemanticsPropertyReceiver) obj); */
                return null;
            case 23:
                // Kind 23 is left out (README): IconButtonKt's private lambda under an obfuscated name (R8 merged this compose-material3 lambda here); nothing builds kind 23.
                /* return IconButtonKt.EmezeNwbUisRTlu3aX((SemanticsPropertyReceiver) obj); */
                return null;
            case 24:
                // Kind 24 is left out (README): IconButtonKt's private lambda under an obfuscated name (R8 merged this compose-material3 lambda here); nothing builds kind 24.
                /* return IconButtonKt.SBuWJ6hkhjgiyaRKjM((SemanticsPropertyReceiver) obj); */
                return null;
            case 25:
                // Kind 25 is left out (README): IconButtonKt's private lambda under an obfuscated name (R8 merged this compose-material3 lambda here); nothing builds kind 25.
                /* return IconButtonKt.EygNpP5QQLZqvsQ7ZA((SemanticsPropertyReceiver) obj); */
                return null;
            case 26:
                // Kind 26 is left out (README): IconButtonKt's private lambda under an obfuscated name (R8 merged this compose-material3 lambda here); nothing builds kind 26.
                /* return IconButtonKt.jV5qxWqEW5qnH1MGXi((SemanticsPropertyReceiver) obj); */
                return null;
            case 27:
                // Kind 27 is left out (README): IconKt's private lambda under an obfuscated name (R8 merged this compose-material3 lambda here); nothing builds kind 27.
                /* return IconKt.PfSP7hRQTHFRgfwFv1((ContentDrawScope) obj); */
                return null;
            case 28:
                // Kind 28 is left out (README): ImeEditCommand_androidKt's private lambda under an obfuscated name (R8 merged this compose-foundation lambda here); nothing builds kind 28.
                /* return ImeEditCommand_androidKt.PfSP7hRQTHFRgfwFv1((TextFieldBuffer) obj); */
                return null;
            default:
                // The default kind (29) is left out (README): IndirectPointerInputEventSmoother's private lambda under an obfuscated name (R8 merged this compose-foundation lambda here); nothing builds kind 29.
                // Reached for kind 29 and for any kind outside 0 to 28; a wrong argument type
                // fails here.
                /* return IndirectPointerInputEventSmoother.fqgfJP0XvsUMBqsh4U((IndirectPointerInputChange) obj); */
                return null;
        }
    }
}
