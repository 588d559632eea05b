/*
 * A singleton function reference to BufferedChannel.registerSelectForReceive, called as a
 * three-argument function. It casts the first two arguments to a channel and a select instance,
 * registers the select for a receive, and returns Unit.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

public final class RegisterSelectFunction extends FunctionReferenceImpl implements Function3 {
   /**
    * Reference metadata: arity 3, owning class, method name, JVM signature and flags 0.
    */
   public static final RegisterSelectFunction INSTANCE = new RegisterSelectFunction(3, BufferedChannel.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

   @Override
   public final Object invoke(Object channel, Object select, Object param) {
      BufferedChannel target = (BufferedChannel) channel;
      SelectInstance selectInstance = (SelectInstance) select;
      AtomicLongFieldUpdater updater = ChannelCore.counterUpdater;
      // The third argument is not passed on.
      target.registerSelectForReceive(selectInstance);
      return Unit.INSTANCE;
   }

   public RegisterSelectFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
