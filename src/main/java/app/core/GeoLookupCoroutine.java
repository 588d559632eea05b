package app.core;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The blocking geo lookup of ClientIpHeaderInterceptor: awaits the cached (or freshly fetched)
 * Cloudflare infos of the interceptor's geo resolver.
 */
public final class GeoLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final ClientIpHeaderInterceptor owner;

   public GeoLookupCoroutine(ClientIpHeaderInterceptor owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new GeoLookupCoroutine(this.owner, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((GeoLookupCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         this.label = 1;
         Object playlist = this.owner.geoResolver.fetchCachedPlaylist(this);
         return playlist == suspended ? suspended : playlist;
      case 1:
         ResultKt.throwOnFailure(result);
         return result;
      default:
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
   }
}
