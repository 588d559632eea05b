package app.core;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.spatial.RectListDebugger_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class ComposeLambda10 implements Function2 {
    public final byte kind;
    public final Object payload;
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
            case 0 -> AndroidCursorHandle_androidKt.BKlRxusYMqJ3AAGzuF((Modifier) payload, first, second, (Composer) obj, (Integer) obj2);
            case 1 -> RectListDebugger_androidKt.fqgfJP0XvsUMBqsh4U((Modifier) payload, first, second, (Composer) obj, (Integer) obj2);
            // Any kind other than 0 or 1. The payload is a BookmarkViewModel or null, and the
            // arguments are Long duration and position in ms.
            default -> {
                BookmarkViewModel viewModel = (BookmarkViewModel) payload;
                long durationMs = (Long) obj;
                long positionMs = (Long) obj2;
                if (viewModel != null) {
                    StateHolder selectedState = viewModel.selectedBookmarkState;
                    int episodeIndex;
                    // second is the episode index for both ResumeInfo and the coroutine. first
                    // goes only to the coroutine.
                    ResumeInfo resumeInfo = new ResumeInfo(episodeIndex = second, durationMs, positionMs);
                    selectedState.getClass();
                    // The state is updated before the coroutine is launched.
                    selectedState.update(null, resumeInfo);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new DelayedRetryCoroutine(viewModel, first, episodeIndex, durationMs, positionMs, null));
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
