/*
 * Adds a true entry under AdViewModel's lazy class key to a boolean map, recording that Hilt
 * supplies this ViewModel type.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import app.core.AdViewModel;

@Module
public final class AdViewModel_HiltModules$KeyModule {

    private AdViewModel_HiltModules$KeyModule() {
        super();
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdViewModel.class)
    public static boolean provide() {
        return true;
    }

}
