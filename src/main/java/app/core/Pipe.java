/*
 * Contract for a pipe that exposes an okio sink and an okio source, and can be cancelled.
 */
package app.core;

public interface Pipe {
    void cancel();

    okio.Sink getSink();

    okio.Source getSource();
}
