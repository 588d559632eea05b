/*
 * Endless source of zero bytes: read never signals end of stream, and skip reports every requested
 * count as skipped.
 */
package app.core;

import java.io.InputStream;

public final class ZeroInputStream extends InputStream {
    @Override
    public final int read() {
        return 0;
    }
    @Override
    public final long skip(long j) {
        return j;
    }
}
