/*
 * Packs three callbacks into one two-argument function, chosen by kind. Kinds 0 and 1 re-run a
 * Compose UI function on a recomposition restart, with payload as the Modifier and the first
 * argument as the Composer. Every other kind takes two Long values, publishes a RangeEvent to the
 * payload view model's selectedBookmarkState and launches a DelayedRetryCoroutine in that model's
 * viewModelScope. All fields are fixed at construction, so one instance always performs the same
 * action.
 */
package app.core;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.spatial.RectListDebugger_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ComposeLambda10 implements Function2 {
    /**
     * Any value other than 0 or 1 takes the view-model branch.
     */
    public final byte kind;
    public final Object payload;
    /**
     * In the view-model branch, first goes only to DelayedRetryCoroutine, while second becomes the
     * episode index of the RangeEvent.
     */
    public final int first;
    public final int second;

    public ComposeLambda10(byte b, int i, int i2, Object obj) {
        kind = b;
        payload = obj;
        first = i;
        second = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (kind) {
            // Kinds 0 and 1 are the library's restart lambdas of DefaultCursorHandle (private, reached by
            // name) and RectListDebugger: first is the saved $changed flags, second the $default mask.
            case 0 -> {
                // The lowest bit is set before updateChangedFlags runs; for saved flags 6, the
                // call receives updateChangedFlags(7).
                callDefaultCursorHandle((Modifier) payload, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(first | 1), second);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                RectListDebugger_androidKt.RectListDebugger((Modifier) payload, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(first | 1), second);
                yield Unit.INSTANCE;
            }
            default -> {
                BookmarkViewModel viewModel = (BookmarkViewModel) payload;
                // Both arguments are unboxed before the view-model null check, so a null or
                // non-Long argument throws even when payload is null.
                long durationMs = (Long) obj;
                long positionMs = (Long) obj2;
                if (viewModel != null) {
                    MutableStateFlow selectedState = viewModel.selectedBookmarkState;
                    int episodeIndex;
                    // Example: second 3, obj 60000 and obj2 15000 publish RangeEvent(3, 60000,
                    // 15000) and also pass 3 to the coroutine.
                    RangeEvent resumeInfo = new RangeEvent(episodeIndex = second, durationMs, positionMs);
                    // Throws NullPointerException before any update if the view model's state flow
                    // is null.
                    selectedState.getClass();
                    // The selection is published synchronously, before the coroutine is even
                    // launched.
                    selectedState.setValue(resumeInfo);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new DelayedRetryCoroutine(viewModel, first, episodeIndex, durationMs, positionMs));
                }
                yield Unit.INSTANCE;
            }
        };
    }

    /**
     * Looks up the private function by name and parameter types on every call, then invokes it
     * statically with a null receiver.
     */
    private static void callDefaultCursorHandle(Modifier modifier, Composer composer, int changed, int defaultMask) {
        try {
            Method method = AndroidCursorHandle_androidKt.class.getDeclaredMethod("DefaultCursorHandle", Modifier.class, Composer.class, int.class, int.class);
            method.setAccessible(true);
            method.invoke(null, modifier, composer, changed, defaultMask);
        } catch (InvocationTargetException e) {
            // Unwraps the function's own exception so that unchecked exceptions and errors reach
            // the caller unchanged, while checked ones are wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
