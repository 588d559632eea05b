package app.core;

/**
 * Runs one deferred step for a LoadError. Variant 0 reports a state; any other variant resets the
 * target and attaches again.
 */
public final class SchedulerTask implements Runnable {
    public final byte variant;
    public final TaskOwner owner;
    public final LoadError loadError;

    public SchedulerTask(TaskOwner taskOwner, LoadError loadingInfo, byte b) {
        this.variant = b;
        this.owner = taskOwner;
        this.loadError = loadingInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0: {
                LoadError webAppInterfaceV4 = this.loadError;
                // This check runs before either lock is taken.
                webAppInterfaceV4.checker.check();
                Object lock = webAppInterfaceV4.lock;
                // The LoadError's lock is always taken before the owner's monitor. Any other code
                // that holds both locks must use the same order, or the two can deadlock.
                synchronized (lock) {
                    synchronized (this.owner) {
                        Registry registry = this.owner.registry;
                        // The step acts only if the registry still holds a DEFAULT entry for this
                        // LoadError. If the entry is gone, the callback is skipped.
                        if (registry.entries.contains(new RegistryEntry(this.loadError, EnumEntriesFactory.DEFAULT))) {
                            TaskOwner owner = this.owner;
                            LoadError unreadItem = this.loadError;
                            owner.getClass();
                            try {
                                unreadItem.notifyState(owner.state, 5);
                            } catch (Throwable th) {
                                throw new CallbackException(th);
                            }
                        }
                        // This runs whether or not the entry was found.
                        this.owner.finishPending();
                    }
                }
                return;
            }
            default: {
                LoadError webAppInterfaceV42 = this.loadError;
                webAppInterfaceV42.checker.check();
                Object lock2 = webAppInterfaceV42.lock;
                synchronized (lock2) {
                    synchronized (this.owner) {
                        Registry registry2 = this.owner.registry;
                        if (registry2.entries.contains(new RegistryEntry(this.loadError, EnumEntriesFactory.DEFAULT))) {
                            // The target is reset before attach, and onAttached is called only
                            // when attach returns normally.
                            this.owner.target.reset();
                            TaskOwner owner2 = this.owner;
                            LoadError loadingInfo = this.loadError;
                            owner2.getClass();
                            try {
                                loadingInfo.attach(owner2.target, owner2.options);
                            } catch (Throwable th2) {
                                throw new CallbackException(th2);
                            }
                            this.owner.onAttached(this.loadError);
                        }
                        this.owner.finishPending();
                    }
                }
                return;
            }
        }
    }
}
