/*
 * Runs one Glide engine-job callback for a single request: variant 0 reports the job's exception
 * as a load failure, and any other variant hands over the job's finished resource. Both paths take
 * the request lock and then the EngineJob monitor, and deliver only if the request is still in the
 * job's callback list.
 */
package app.core;

import com.bumptech.glide.load.engine.CallbackException;
import com.bumptech.glide.load.engine.EngineJob;
import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.util.Executors;

public final class SchedulerTask implements Runnable {
    public final byte variant;
    public final EngineJob owner;
    public final SingleRequest loadError;

    public SchedulerTask(EngineJob taskOwner, SingleRequest loadingInfo, byte b) {
        this.variant = b;
        this.owner = taskOwner;
        this.loadError = loadingInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0: {
                SingleRequest webAppInterfaceV4 = this.loadError;
                // Fails fast if the request has already been recycled, before any lock is taken.
                webAppInterfaceV4.stateVerifier.throwIfRecycled();
                Object lock = webAppInterfaceV4.requestLock;
                // Both cases nest the two locks in this same order.
                synchronized (lock) {
                    synchronized (this.owner) {
                        EngineJob.ResourceCallbacksAndExecutors registry = this.owner.cbs;
                        // A fresh wrapper with the direct executor is built just for this lookup;
                        // if the request was removed meanwhile, nothing is delivered.
                        if (registry.callbacksAndExecutors.contains(new EngineJob.ResourceCallbackAndExecutor(this.loadError, Executors.directExecutor()))) {
                            EngineJob owner = this.owner;
                            SingleRequest unreadItem = this.loadError;
                            owner.getClass();
                            try {
                                // Any throw from the request is wrapped in CallbackException,
                                // which leaves both locks and skips the decrement below.
                                unreadItem.onLoadFailed(owner.exception, 5);
                            } catch (Throwable th) {
                                throw new CallbackException(th);
                            }
                        }
                        // Reached whether or not the request was still registered, so a request
                        // removed meanwhile still counts down once.
                        this.owner.decrementPendingCallbacks();
                    }
                }
                return;
            }
            default: {
                SingleRequest webAppInterfaceV42 = this.loadError;
                webAppInterfaceV42.stateVerifier.throwIfRecycled();
                Object lock2 = webAppInterfaceV42.requestLock;
                synchronized (lock2) {
                    synchronized (this.owner) {
                        EngineJob.ResourceCallbacksAndExecutors registry2 = this.owner.cbs;
                        if (registry2.callbacksAndExecutors.contains(new EngineJob.ResourceCallbackAndExecutor(this.loadError, Executors.directExecutor()))) {
                            // A reference on the resource is taken before it is attached to the
                            // request.
                            this.owner.engineResource.acquire();
                            EngineJob owner2 = this.owner;
                            SingleRequest loadingInfo = this.loadError;
                            owner2.getClass();
                            try {
                                loadingInfo.attach(owner2.engineResource, owner2.dataSource);
                            } catch (Throwable th2) {
                                throw new CallbackException(th2);
                            }
                            // Unregisters the request from the job once the resource has been
                            // attached.
                            this.owner.removeCallback(this.loadError);
                        }
                        this.owner.decrementPendingCallbacks();
                    }
                }
                return;
            }
        }
    }
}
