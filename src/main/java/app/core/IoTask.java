/*
 * A single I/O action that returns a result or throws IOException.
 */
package app.core;

import java.io.IOException;

public interface IoTask {
    Object run() throws IOException;
}
