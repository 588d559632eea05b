/*
 * A no-argument action whose body may throw IOException.
 */
package app.core;

import java.io.IOException;

public interface IoRunnable {
    void run() throws IOException;
}
