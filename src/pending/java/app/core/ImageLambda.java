/*
 * Restart lambda that keeps every argument for one ImageLoader.loadImage call, letting Compose
 * re-invoke the same image content later. All fields are final, so every invoke redraws with
 * identical request, source, layout and paint settings. The only varying input is the composer.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.ktx.ResolvableGlideSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda function wrapper
public final class ImageLambda implements Function2 {
    public final RequestBuilder request;
    public final ResolvableGlideSize source;
    public final Modifier modifier;
    public final String label;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final Function2 loading;
    public final Function2 error;
    /**
     * Changed flags recorded from the original call; they feed the recomputed flags on each
     * re-invoke.
     */
    public final int changed;

    public ImageLambda(RequestBuilder request, ResolvableGlideSize source, Modifier modifier, String label,
                Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter,
                Function2 loading, Function2 error, int changed) {
        this.request = request;
        this.source = source;
        this.modifier = modifier;
        this.label = label;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.loading = loading;
        this.error = error;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        // ORs the low bit into the stored flags and passes the result through updateChangedFlags.
        // The second invoke argument is ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ImageLoader.loadImage(request, source, modifier, label, alignment, contentScale, alpha, colorFilter,
            loading, error, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
