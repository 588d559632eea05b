// Stand-in for com.google.mlkit.common.sdkinternal.ModelResource (ML Kit common), which no
// registry here serves: a model that its users pin and unpin; the project's own copy is
// app.core.ModelResourceBase. The use count is public under the name the project reads (the real
// field is obfuscated). No model is ever loaded, so unpinning has nothing to release.
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModelResource {
    public final AtomicInteger refCount = new AtomicInteger();

    protected ModelResource() {
    }

    public void unpin(Executor executor) {
        refCount.decrementAndGet();
    }
}
