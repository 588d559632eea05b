/*
 * Mutable holder pairing an Android Bundle of extras with four boolean flags.
 */
package app.core;

import android.os.Bundle;

public final class RequestFlags
{
    public Bundle extras;
    public boolean closed;
    public boolean chunked;
    public boolean keepAlive;
    public boolean gzip;
}
