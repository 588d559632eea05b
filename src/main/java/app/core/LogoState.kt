package app.core

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/**
 * State of a settings card logo: [Loaded] holds the decoded drawable, [Loading] shows nothing yet
 * and [Error] shows nothing.
 */
sealed class LogoState {
    class Loaded(val bitmap: ImageBitmap) : LogoState()

    object Loading : LogoState()

    object Error : LogoState()
}

/**
 * Decodes the drawable resource [res] into an ImageBitmap. A resource that is missing or is not a
 * bitmap gives [LogoState.Error].
 */
fun loadLogo(res: Int, context: Context): LogoState {
    val bitmap = runCatching { BitmapFactory.decodeResource(context.resources, res) }.getOrNull()
        ?: return LogoState.Error
    return LogoState.Loaded(bitmap.asImageBitmap())
}
