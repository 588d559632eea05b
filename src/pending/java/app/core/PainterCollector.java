package app.core;

import androidx.lifecycle.Lifecycle;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.graphics.painter.ColorPainter;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 0 reacts to lifecycle states. Any other kind turns load results into painters.
 */
public final class PainterCollector implements FlowCollector {
    public final byte kind;
    public final AsyncPainter holder;

    public PainterCollector(AsyncPainter holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object emit(Object result, Continuation continuation) {
        byte id = this.kind;
        Unit unit = Unit.INSTANCE;
        AsyncPainter holder = this.holder;

        switch (id) {
            case 0:
                // At STARTED or later an animatable drawable starts; below STARTED it stops. A
                // non-animatable or null drawable is left alone.
                boolean state0 = ((Lifecycle.State) result).compareTo(Lifecycle.State.STARTED) >= 0;
                MutableState drawableState0 = holder.drawableState;
                if (state0) {
                    Drawable value0 = (Drawable) drawableState0.getValue();
                    if (value0 != null && value0 instanceof Animatable) {
                        ((Animatable) value0).start();
                    }
                } else {
                    Drawable value1 = (Drawable) drawableState0.getValue();
                    if (value1 != null && value1 instanceof Animatable) {
                        ((Animatable) value1).stop();
                    }
                }
                return unit;
            default:
                com.bumptech.glide.integration.ktx.GlideFlowInstant source = (com.bumptech.glide.integration.ktx.GlideFlowInstant) result;

                Drawable drawable;

                if (source instanceof com.bumptech.glide.integration.ktx.Resource) {
                    drawable = (Drawable) ((com.bumptech.glide.integration.ktx.Resource) source).getResource();
                } else if (source instanceof com.bumptech.glide.integration.ktx.Placeholder) {
                    drawable = ((com.bumptech.glide.integration.ktx.Placeholder) source).getPlaceholder();
                } else {
                    // An unrecognised result is reported and null is returned. In that case
                    // painter, drawable and load state all keep their old values.
                    ErrorReporter.reportUnknown();
                    return null;
                }

                Painter painter = null;
                // A null drawable gives a null painter, which clears the image below.
                if (drawable != null) {
                    if (drawable instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

                        ImageBitmap bitmap1 = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);

                        // The offset and size take their defaults, so the painter draws the whole
                        // bitmap.
                        painter = new BitmapPainter(bitmap1, 0L, 0L, 6, null);
                    } else if (drawable instanceof ColorDrawable) {
                        long color = ColorKt.Color(((ColorDrawable) drawable).getColor());

                        painter = new ColorPainter(color, null);
                    } else {
                        // The drawable is mutated so that state changes made while drawing stay on
                        // this copy and do not spread to others sharing its constant state.
                        Drawable drawable1 = drawable.mutate();

                        Drawable drawable2 = (Drawable) Objects.requireNonNull(drawable1);

                        painter = new com.bumptech.glide.integration.compose.DrawablePainter(drawable2);
                    }
                }

                Painter painter1 = holder.getPainter();

                // The painters are compared by identity. The old one is told it is forgotten and
                // the new one is told it is remembered, because they live in state rather than in
                // remember.
                if (painter != painter1) {
                    RememberObserver observer0 = null;
                    if (painter1 instanceof RememberObserver) {
                        observer0 = (RememberObserver) painter1;
                    }

                    if (observer0 != null) {
                        observer0.onForgotten();
                    }

                    RememberObserver observer1 = null;
                    if (painter instanceof RememberObserver) {
                        observer1 = (RememberObserver) painter;
                    }

                    if (observer1 != null) {
                        observer1.onRemembered();
                    }

                    // The drawable and the painter are replaced together and only when the painter
                    // changes, which keeps the lifecycle branch in step with what is drawn.
                    holder.drawableState.setValue(drawable);
                    holder.painter.setValue(painter);
                }


                com.bumptech.glide.integration.ktx.Status metadata = source.getStatus();

                // The load state updates on every handled result, even when the painter is
                // unchanged.
                holder.loadState.setValue(metadata);

                return unit;
        }
    }
}
