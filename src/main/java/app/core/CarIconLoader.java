/*
 * Loads a remote image with Glide inside a coroutine and wraps it as a CarIcon for Android Auto.
 * create copies the captured context, URL and size into a new instance bound to the given
 * continuation, and invoke builds that instance and runs invokeSuspend. The bitmap is requested
 * square, size by size pixels, and any exception gives a null result instead of an icon.
 */
package app.core;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.car.app.model.CarIcon;
import androidx.core.graphics.drawable.IconCompat;

import com.bumptech.glide.Glide;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads icons for Android Auto using Glide.
 */
public final class CarIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $url;
    public final short $size;

    /**
     * The int size is narrowed to short, so values above 32767 wrap; 40000, for example, becomes
     * -25536.
     */
    public CarIconLoader(Context context, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$url = str;
        this.$size = (short) i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.$context;
        String str = this.$url;
        short s = this.$size;
        return new CarIconLoader(context, str, s, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CarIconLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            RequestBuilder<Bitmap> imageRequestBuilderPriority = Glide.with(this.$context.getApplicationContext())
                    .asBitmap()
                    .load(this.$url)
                    .priority(Priority.HIGH);
            short s = this.$size;
            // get() blocks the running thread until Glide finishes decoding or fails; a failure
            // throws and is caught below.
            Object objObtain = imageRequestBuilderPriority.submit(s, s).get();
            return new CarIcon.Builder(IconCompat.createWithBitmap((Bitmap) objObtain)).build();
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }
}
