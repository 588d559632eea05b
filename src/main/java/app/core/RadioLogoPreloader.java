/*
 * A two-mode coroutine body bound to a context and a home UI state. Mode 0 shows the state's error
 * text as a long toast. Mode 1 queues low-priority Glide preloads for station logos. create copies
 * the context, state and mode onto a new continuation, invoke builds such a copy and runs
 * invokeSuspend on it, and invokeSuspend branches on the mode.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class RadioLogoPreloader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final HomeUiState model;
   public final byte mode;

   public RadioLogoPreloader(Context context, HomeUiState model, Continuation completion, byte mode) {
      super(2, completion);
      this.mode = mode;
      this.context = context;
      this.model = model;
   }

   @Override
   public final Continuation create(Object value, Continuation p2) {
      // Each call returns a new instance instead of reusing this one, so the mode and captured
      // state carry over to every fresh continuation.
      switch (this.mode) {
      case 0:
      final HomeUiState toastModel = this.model;
      return new RadioLogoPreloader(this.context, toastModel, p2, (byte)0);
      default: final HomeUiState preloadModel = this.model;
      return new RadioLogoPreloader(this.context, preloadModel, p2, (byte)1);
   }
}

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.mode) {
      // Whatever invokeSuspend returns is ignored here, and both branches hand back Unit.
      case 0:  Unit toastResult = Unit.INSTANCE;
      ((RadioLogoPreloader)create(obj, (Continuation)obj2)).invokeSuspend(toastResult);
      return toastResult;
      default: Unit preloadResult = Unit.INSTANCE;
      ((RadioLogoPreloader)create(obj, (Continuation)obj2)).invokeSuspend(preloadResult);
      return preloadResult;
   }
}

   @Override
   public final Object invokeSuspend(Object obj) {
      switch (this.mode) {
      case 0:
         // Rethrows if the resume value carries a failure, before any UI work.
         ResultKt.throwOnFailure(obj);
         Toast.makeText(this.context, this.model.error, Toast.LENGTH_LONG).show();
         return Unit.INSTANCE;
      default: {
         ResultKt.throwOnFailure(obj);
         // One request manager is fetched once and reused for every station in the loop.
         RequestManager requestManager = Glide.with(this.context);
         // Preload the logos of the first 30 stations into the image cache
         for (RadioStation station : (List<RadioStation>) CollectionsKt.take((Iterable) this.model.radioStations, 30)) {
            // A station with an empty logo URL gets no request; if there are fewer than 30
            // stations, take returns all of them.
            if (station.getLogoUrl().length() > 0) {
               try {
                  String logoUrl = station.getLogoUrl();
                  // Each logo is requested with every disk cache level, low priority, a 240 by 240
                  // size and centre crop; Glide keys its cached resources by size and
                  // transformation, so only requests with matching options reuse these results.
                  BaseRequestOptions options = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.load(logoUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .priority(Priority.LOW)).override(240, 240);
                  RequestBuilder<Drawable> request = (RequestBuilder<Drawable>) options.centerCrop();
                  // preload() puts the request into a PreloadTarget of the request's manager;
                  // Glide's public entry runs its callbacks on the main-thread executor.
                  request.preload();
               } catch (Exception e) {
                  // a logo that fails to load is skipped
               }
            }
         }
         // Returns once the requests are queued; the loads finish later.
         return Unit.INSTANCE;
      }
      }
   }
}
