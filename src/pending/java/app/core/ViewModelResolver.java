/*
 * Looks up or creates a view model of a given class through ViewModelProviderImpl, keyed by the
 * class's canonical name.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.internal.CanonicalName_jvmKt;
import androidx.lifecycle.viewmodel.internal.ViewModelProviderImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelResolver {
    public static final SdkUtils DEFAULT_FACTORY = new SdkUtils((byte) 9);
    public final ViewModelProviderImpl delegate;

    public ViewModelResolver(ViewModelStore viewModelStore, ViewModelProvider.Factory componentFactory2, CreationExtras creationExtras) {
        // getClass() only forces a NullPointerException for a null store or extras; the factory is
        // not checked.
        viewModelStore.getClass();
        creationExtras.getClass();
        this.delegate = new ViewModelProviderImpl(viewModelStore, componentFactory2, creationExtras);
    }

    public final CloseableViewModel getViewModel(ClassReference2 modelClass) {
        String canonicalName = CanonicalName_jvmKt.getCanonicalName(modelClass);
        if (canonicalName != null) {
            // For example, class a.B gives the key
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B", so repeated requests for one
            // class in one store use the same key.
            String defaultKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
            return this.delegate.getViewModel$lifecycle_viewmodel(modelClass, defaultKey);
        }
        // Local and anonymous classes have no canonical name; this call always throws
        // IllegalArgumentException, so the return below is never reached.
        Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }
}
