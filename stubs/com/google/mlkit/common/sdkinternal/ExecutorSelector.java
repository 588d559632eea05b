// Stand-in for com.google.mlkit.common.sdkinternal.ExecutorSelector (ML Kit common), which no
// registry here serves. It holds the provider of ML Kit's default executor; the field is public
// under the name the project reads (the real field is obfuscated).
package com.google.mlkit.common.sdkinternal;

import com.google.firebase.inject.Provider;
import java.util.concurrent.Executor;

public class ExecutorSelector {
    public final Provider<? extends Executor> provider;

    public ExecutorSelector(Provider<? extends Executor> provider) {
        this.provider = provider;
    }
}
