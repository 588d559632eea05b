/*
 * Binder service interface that declares nothing beyond IInterface.
 */
package app.core;

import android.os.IInterface;

public interface ChannelService extends IInterface {
}
