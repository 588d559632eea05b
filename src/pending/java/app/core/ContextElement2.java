package app.core;

public final class ContextElement2 implements ElementBase {
    public static final SttModelFactory KEY = new SttModelFactory((byte) 2);
    public final AdLoader adLoader;

    public ContextElement2(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final Object fold(Object initial, FoldFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ElementBase get(ContextKey key) {
        return CoroutineLauncher.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final ContextNode minusKey(ContextKey key) {
        return CoroutineLauncher.removeKey(this, key);
    }

    @Override
    public final ContextNode plus(ContextNode context) {
        return CoroutineLauncher.plusContext(this, context);
    }
}
