package app.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RegisterSelectFunction extends FunctionReferenceBase implements Function3 {
   public static final RegisterSelectFunction INSTANCE = new RegisterSelectFunction(3, ChannelCore.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

   @Override
   public final Object invoke(Object channel, Object select, Object param) {
      ChannelCore target = (ChannelCore) channel;
      SelectTarget selectInstance = (SelectTarget) select;
      AtomicLongFieldUpdater updater = ChannelCore.counterUpdater;
      target.registerSelectForReceive(selectInstance);
      return Unit.INSTANCE;
   }

   public RegisterSelectFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
