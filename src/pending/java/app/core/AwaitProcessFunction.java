package app.core;

import app.core.EjTtmlKaTiNySGHyiX;
import app.core.P2EdQP1ZyjiqZGUjiK;
import app.core.T7wJxrDQIrcBLyl4De;
import app.core.YjVaDxzEnCDer06pl1;

public final class AwaitProcessFunction extends T7wJxrDQIrcBLyl4De implements P2EdQP1ZyjiqZGUjiK {
    /**
     * Arity 3 matches the three-argument invoke.
     */
    public static final AwaitProcessFunction INSTANCE = new AwaitProcessFunction(3, YjVaDxzEnCDer06pl1.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            YjVaDxzEnCDer06pl1 p0 = (YjVaDxzEnCDer06pl1) obj;
            int state = YjVaDxzEnCDer06pl1.jOsuKThaWiAI6sroGy;
            p0.getClass();
            // Values that are not EjTtmlKaTiNySGHyiX pass through unchanged. A wrapper instead has
            // its held throwable rethrown.
            if (!(obj3 instanceof EjTtmlKaTiNySGHyiX)) {
                return obj3;
            }
            throw ((EjTtmlKaTiNySGHyiX) obj3).fqgfJP0XvsUMBqsh4U;
        } catch (Throwable thrown) {
            // Anything thrown is rethrown unchanged, including checked throwables, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public AwaitProcessFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
