/*
 * Deferred action that runs its callback only if owner's entries map still holds an entry for key
 * and that entry accepts type. Otherwise, or when callback is null, run does nothing.
 */
package app.core;

public final class ConditionalRunnable implements Runnable {
    public final Runnable callback;
    public final byte type;
    public final String key;
    public final ChannelOwner owner;

    public ConditionalRunnable(ChannelOwner owner, String key, int type, Runnable callback) {
        this.owner = owner;
        this.key = key;
        // The int is narrowed to a byte, so 300 is stored as 44.
        this.type = (byte) type;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ChannelEntry entry = (ChannelEntry) this.owner.entries.get(this.key);
        if (entry != null && entry.accepts(this.type)) {
            Runnable runnable = this.callback;
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
