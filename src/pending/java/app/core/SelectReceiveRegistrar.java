package app.core;

import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlin.jvm.internal.FunctionReferenceImpl;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A shared function reference to BufferedChannel.registerSelectForReceive with arity 3. It is used
 * through INSTANCE.
 */
public final class SelectReceiveRegistrar extends FunctionReferenceImpl implements Function3 {
    public static final SelectReceiveRegistrar INSTANCE =
            new SelectReceiveRegistrar(
                    3,
                    BufferedChannel.class,
                    "registerSelectForReceive",
                    "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
                    0);

    public SelectReceiveRegistrar(
            int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BufferedChannel channel = (BufferedChannel) p1;
        SelectInstance pendingSelect = (SelectInstance) p2;
        AtomicLongFieldUpdater atomicLongFieldUpdater = BufferedChannel.collector;
        // The channel registers the select instance with p3 as its ignored parameter, and the call
        // always returns the unit value.
        channel.registerSelectForReceive(pendingSelect, p3);
        return Unit.INSTANCE;
    }
}
