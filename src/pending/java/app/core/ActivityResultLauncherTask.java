package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * When executed, registers a result launcher and publishes it through the AtomicReference. Before
 * execute runs, the reference holds whatever it held before.
 */
public final class ActivityResultLauncherTask extends DeferredAction {
    public final androidx.fragment.app.Fragment fragment;
    public final KeyFactory keyFactory;
    public final AtomicReference result;
    public final ActivityContract contract;
    public final ResultCallback3 callback;

    public ActivityResultLauncherTask(androidx.fragment.app.Fragment fragment, KeyFactory keyFactory, AtomicReference atomicReference, ActivityContract activityContract, ResultCallback3 resultCallback3) {
        this.fragment = fragment;
        this.keyFactory = keyFactory;
        this.result = atomicReference;
        this.contract = activityContract;
        this.callback = resultCallback3;
    }

    @Override
    public final void execute() {
        androidx.fragment.app.Fragment owner = this.fragment;
        // Each execute call registers again and overwrites the reference with the newest launcher.
        String key = owner.generateActivityResultKey();
        ResultLauncher launcher = ((ResultRegistry) this.keyFactory.apply())
                .register(key, owner, this.contract, this.callback);
        this.result.set(launcher);
    }
}
