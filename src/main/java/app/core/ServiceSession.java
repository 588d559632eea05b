package app.core;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.IMultiInstanceInvalidationService;

/**
 * Connection state of a multi-instance invalidation client (Room's MultiInstanceInvalidationClient,
 * TableTracker.session): the bound service, the callback and database name it registers with, and
 * the client id the registration returns. BinderOwner kind 0 fills it on connect and clears
 * remote on disconnect.
 */
public final class ServiceSession {
    public IMultiInstanceInvalidationService remote;
    public IMultiInstanceInvalidationCallback key;
    public String token;
    public int result;
}
