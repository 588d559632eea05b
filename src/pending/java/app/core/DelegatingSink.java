/*
 * Okio sink that forwards write, flush, close and timeout to a wrapped sink, so subclasses
 * override only what they change.
 */
package app.core;

import okio.Timeout;
import okio.Sink;
import okio.Buffer;
public abstract class DelegatingSink implements Sink {
    private final Sink delegate;

    public DelegatingSink(Sink delegate) {
        // A null delegate throws NullPointerException here, so every forwarded call has a target.
        delegate.getClass();
        this.delegate = delegate;
    }

    @RuntimeTag
    public final Sink _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    public final Sink delegate() {
        return this.delegate;
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // A subclass named Counting that wraps sink S prints as Counting(S).
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public void write(Buffer source, long byteCount) {
        source.getClass();
        this.delegate.write(source, byteCount);
    }
}
