package app.core;

/**
 * Forwards every sink call to delegate. Subclasses override write, flush or close to add
 * behaviour.
 */
public abstract class DelegatingSink implements BufferSink {
    private final BufferSink delegate;

    public DelegatingSink(BufferSink delegate) {
        // Throws NullPointerException at construction when delegate is null.
        delegate.getClass();
        this.delegate = delegate;
    }

    @RuntimeTag
    public final BufferSink _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    public final BufferSink delegate() {
        return this.delegate;
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public SinkTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // Gives the subclass name and then the delegate, for example "MySink(inner)".
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        // Rejects a null source before the delegate sees it.
        source.getClass();
        this.delegate.write(source, byteCount);
    }
}
