/*
 * Marks a Binder interface type that adds nothing beyond IInterface.
 */
package app.core;

import android.os.IInterface;

public abstract interface RemoteService extends IInterface
{
}
