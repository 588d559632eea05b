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
                return Draggable2DKt.EygNpP5QQLZqvsQ7ZA((Velocity) obj);
            case 1:
                return DraggableElement.fqgfJP0XvsUMBqsh4U((PointerType) obj);
            case 2:
                return DrawerState.rhX8YioBegr6AUv9Lo((DrawerValue) obj);
            case 3:
                return DrawerState.fqgfJP0XvsUMBqsh4U((Float) obj);
            case 4:
                return FileStorage.rhX8YioBegr6AUv9Lo((File) obj);
            case 5:
                return FirebaseSessionsComponent.MainModule.Companion.EygNpP5QQLZqvsQ7ZA((CorruptionException) obj);
            case 6:
                return FloatingActionButtonKt.PfSP7hRQTHFRgfwFv1((SemanticsPropertyReceiver) obj);
            case 7:
                // Ignores its argument and always returns a boxed 300L.
                return 300L;
            case 8:
                return FocusProperties.fqgfJP0XvsUMBqsh4U((FocusDirection) obj);
            case 9:
                return FocusProperties.EygNpP5QQLZqvsQ7ZA((FocusEnterExitScope) obj);
            case 10:
                return FocusProperties.rhX8YioBegr6AUv9Lo((FocusEnterExitScope) obj);
            case 11:
                return FocusProperties.BKlRxusYMqJ3AAGzuF((FocusDirection) obj);
            case 12:
                return FocusPropertiesImpl.ZVZCp1erxFFIMsqYzk((FocusEnterExitScope) obj);
            case 13:
                return FocusPropertiesImpl.vjspxkHoffCjRmriWH((FocusEnterExitScope) obj);
            case 14:
                return FontFamilyResolverImpl.fqgfJP0XvsUMBqsh4U((TypefaceResult.Immutable) obj);
            case 15:
                return FontFamilyResolverImpl.ZVZCp1erxFFIMsqYzk((TypefaceResult.Immutable) obj);
            case 16:
                return FontListFontFamilyTypefaceAdapter.fqgfJP0XvsUMBqsh4U((TypefaceRequest) obj);
            case 17:
                return FullScreenWebViewDisplay.vjspxkHoffCjRmriWH((OnBackCallbackBase) obj);
            case 18: {
                // Identity: the builder is returned unchanged.
                RequestBuilder it = (RequestBuilder) obj;
                return it;
            }
            case 19:
                // The argument is passed through without a cast.
                return GlobalSnapshot.fqgfJP0XvsUMBqsh4U(obj);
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
                LatestVodType it2 = (LatestVodType) obj;
                String typeId = it2.getTypeId();
                // A null type id becomes an empty string, so this kind never returns null.
                return typeId != null ? typeId : "";
            }
            case 22:
                return IconButtonKt.zOOLl8p2UvLg3e5F6W((SemanticsPropertyReceiver) obj);
            case 23:
                return IconButtonKt.EmezeNwbUisRTlu3aX((SemanticsPropertyReceiver) obj);
            case 24:
                return IconButtonKt.SBuWJ6hkhjgiyaRKjM((SemanticsPropertyReceiver) obj);
            case 25:
                return IconButtonKt.EygNpP5QQLZqvsQ7ZA((SemanticsPropertyReceiver) obj);
            case 26:
                return IconButtonKt.jV5qxWqEW5qnH1MGXi((SemanticsPropertyReceiver) obj);
            case 27:
                return IconKt.PfSP7hRQTHFRgfwFv1((ContentDrawScope) obj);
            case 28:
                return ImeEditCommand_androidKt.PfSP7hRQTHFRgfwFv1((TextFieldBuffer) obj);
            default:
                // Reached for kind 29 and for any kind outside 0 to 28; a wrong argument type
                // fails here.
                return IndirectPointerInputEventSmoother.fqgfJP0XvsUMBqsh4U((IndirectPointerInputChange) obj);
        }
    }
}
