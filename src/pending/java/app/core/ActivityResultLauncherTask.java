/*
 * A deferred step that registers an activity-result launcher for a fragment. When execute runs, it
 * generates a key from the fragment and gets an ActivityResultRegistry from keyFactory. It then
 * registers the contract and callback under that key, with the fragment as lifecycle owner, and
 * publishes the launcher through the shared AtomicReference. Code reading that reference before
 * execute runs sees whatever it held earlier.
 */
package app.core;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.arch.core.util.Function;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultLauncherTask extends DeferredAction {
    public final androidx.fragment.app.Fragment fragment;
    public final Function keyFactory;
    public final AtomicReference result;
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public ActivityResultLauncherTask(androidx.fragment.app.Fragment fragment, Function keyFactory, AtomicReference atomicReference, ActivityResultContract activityContract, ActivityResultCallback resultCallback3) {
        this.fragment = fragment;
        this.keyFactory = keyFactory;
        this.result = atomicReference;
        this.contract = activityContract;
        this.callback = resultCallback3;
    }

    @Override
    public final void execute() {
        androidx.fragment.app.Fragment owner = this.fragment;
        String key = owner.generateActivityResultKey();
        // keyFactory is applied to null, and its result is cast to ActivityResultRegistry, so any
        // other result type fails here.
        ActivityResultLauncher launcher = ((ActivityResultRegistry) this.keyFactory.apply(null))
                .register(key, owner, this.contract, this.callback);
        this.result.set(launcher);
    }
}
