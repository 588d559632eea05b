package app.core;

/**
 * Joins a sink and a source. cancel() applies to the pipe as a whole.
 */
public interface Pipe {
    void cancel();

    BufferSink getSink();

    BufferSource getSource();
}
