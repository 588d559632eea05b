/*
 * Marker interface over Android IInterface that adds no methods of its own.
 */
package app.core;

import android.os.IInterface;

public interface RemoteBinder extends IInterface {
}
