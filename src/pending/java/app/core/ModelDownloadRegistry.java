/*
 * Maps classes to providers and starts a model download through the provider registered for
 * ModelRequest. It returns a failed Task when no such provider exists.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Set;

public final class ModelDownloadRegistry {
    public final HashMap providers = new HashMap<>();

    public ModelDownloadRegistry(Set entries) {
        // A later entry with the same key replaces an earlier one.
        for (ModelProviderEntry entry : (Set<ModelProviderEntry>) entries) {
            this.providers.put(entry.key, entry.provider);
        }
    }

    public final Task downloadModel(ModelRequest model, TaskOptions conditions) {
        Preconditions.checkNotNull(model, "RemoteModel cannot be null");
        Preconditions.checkNotNull(conditions, "DownloadConditions cannot be null");
        HashMap hashMap = this.providers;
        // The lookup always uses ModelRequest.class, not the runtime class of model.
        if (hashMap.containsKey(ModelRequest.class)) {
            return ((TaskFetcher) Preconditions.checkNotNull((Provider) hashMap.get(ModelRequest.class)).get())
                    .fetchTask(model, conditions);
        }
        // Nothing is thrown here. The missing-provider error is delivered to the caller as a
        // failed Task.
        return Tasks.forException(new TranslateException(StringConcat.join("Feature model '", ModelRequest.class.getSimpleName(),
                "' doesn't have a corresponding modelmanager registered.")));
    }
}
