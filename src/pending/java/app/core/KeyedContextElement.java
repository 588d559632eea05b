package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A context part that is also its own key type. Key has kind 0 and Element has kind 1.
 */
public final class KeyedContextElement implements ContextPart, ContextKey {
    public static final KeyedContextElement Key = new KeyedContextElement((byte)0);
    public static final KeyedContextElement Element = new KeyedContextElement((byte)1);
    public final byte $$kind;

    public KeyedContextElement(byte kind) {
        this.$$kind = kind;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Both branches do the same thing, as they also do in get, minusKey and plus; only getKey
        // depends on the kind.
        switch (this.$$kind) {
            case 0:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final ContextPart get(ContextKey key) {
        switch (this.$$kind) {
            case 0:
                return CoroutineLauncher.getElement(this, key);
            default:
                return CoroutineLauncher.getElement(this, key);
        }
    }

    @Override
    public final ContextKey getKey() {
        // Every kind-0 instance reports the shared Key, while any other kind reports itself.
        // Elements therefore match by identity unless they are kind 0.
        switch (this.$$kind) {
            case 0:
                return KeyedContextElement.Key;
            default:
                return this;
        }
    }

    @Override
    public final ContextNode minusKey(ContextKey key) {
        switch (this.$$kind) {
            case 0:
                return CoroutineLauncher.minusElement(this, key);
            default:
                return CoroutineLauncher.minusElement(this, key);
        }
    }

    @Override
    public final ContextNode plus(ContextNode context) {
        switch (this.$$kind) {
            case 0:
                return CoroutineLauncher.plusElement(this, context);
            default:
                return CoroutineLauncher.plusElement(this, context);
        }
    }
}
