/*
 * Glide DataRewinder that returns the same stored object on every rewind and has nothing to
 * release in cleanup.
 */
package app.core;

public final class FixedValueHolder implements com.bumptech.glide.load.data.DataRewinder {
    public final Object value;

    public FixedValueHolder(Object t) {
        this.value = t;
    }

    @Override // com.bumptech.glide.load.data.DataRewinder
    public Object rewindAndGet() {
        return this.value;
    }

    @Override // com.bumptech.glide.load.data.DataRewinder
    public void cleanup() {
    }
}
