/*
 * Creates each window's Recomposer through Compose's lifecycle-aware factory, passing an empty
 * coroutine context and a null lifecycle, which leaves both to the library's defaults.
 */
package app.core;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;

public final class ViewRecomposerFactory implements WindowRecomposerFactory {

    @Override
    public final Recomposer createRecomposer(View view) {
        return androidx.compose.ui.platform.WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(view, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, null);
    }
}
