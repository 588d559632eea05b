/*
 * Carries an owner, a cache factory, a listener and an Integer code, all final and set once in the
 * constructor. The overridden getOwner and getCode return the owner and the code.
 */
package app.core;

public final class AdSlotResult extends com.google.crypto.tink.Key {
    public final SlotOwner owner;
    public final DiskCacheFactory factory;
    public final AdSlotListener listener;
    /**
     * Boxed, so it may be null; getCode returns it as is.
     */
    public final Integer code;

    public AdSlotResult(SlotOwner owner, DiskCacheFactory factory, AdSlotListener listener, Integer code) {
        this.owner = owner;
        this.factory = factory;
        this.listener = listener;
        this.code = code;
    }

    @Override
    public final UpdateCheckBase getOwner() {
        return this.owner;
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }

}
