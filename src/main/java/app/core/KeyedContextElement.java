/*
 * Two coroutine context objects that each act as both element and key: Key, built with kind 0, and
 * Element, built with kind 1. Every operation switches on kind, yet only getKey gives different
 * answers; fold, get, minusKey and plus use the standard Element defaults in both branches.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class KeyedContextElement implements CoroutineContext.Element, CoroutineContext.Key {
    public static final KeyedContextElement Key = new KeyedContextElement((byte)0);
    public static final KeyedContextElement Element = new KeyedContextElement((byte)1);
    public final byte $$kind;

    public KeyedContextElement(byte kind) {
        this.$$kind = kind;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        switch (this.$$kind) {
            case 0:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        switch (this.$$kind) {
            case 0:
                // The default get returns this element when key equals getKey(), and null
                // otherwise.
                return CoroutineContext.Element.DefaultImpls.get(this, key);
            default:
                return CoroutineContext.Element.DefaultImpls.get(this, key);
        }
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // Kind 0 reports the shared Key and any other kind reports itself, so context.get(Key)
        // finds the Key object and context.get(Element) finds the Element object, never each
        // other.
        switch (this.$$kind) {
            case 0:
                return KeyedContextElement.Key;
            default:
                return this;
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        switch (this.$$kind) {
            case 0:
                // The default minusKey gives EmptyCoroutineContext when key matches this element's
                // key, and this element otherwise.
                return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
            default:
                return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch (this.$$kind) {
            case 0:
                return CoroutineContext.Element.DefaultImpls.plus(this, context);
            default:
                return CoroutineContext.Element.DefaultImpls.plus(this, context);
        }
    }
}
