package app.core;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The blocking token read of AuthInterceptor: returns the access token of the interceptor's token
 * store (cached after the first read), or null when no user is signed in.
 */
public final class TokenReadTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final AuthInterceptor owner;

   public TokenReadTask(AuthInterceptor owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new TokenReadTask(this.owner, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((TokenReadTask)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         this.label = 1;
         Object token = this.owner.tokenStore.startSync(this);
         return token == suspended ? suspended : token;
      case 1:
         ResultKt.throwOnFailure(result);
         return result;
      default:
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
   }
}
