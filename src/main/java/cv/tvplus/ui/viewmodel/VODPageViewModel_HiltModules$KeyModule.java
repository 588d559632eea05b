/*
 * Puts true into a boolean map under HomeViewModel2's lazy class key, recording that Hilt supplies
 * a ViewModel for it.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import app.core.HomeViewModel2;

@Module
public final class VODPageViewModel_HiltModules$KeyModule {

    private VODPageViewModel_HiltModules$KeyModule() {
        super();
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModel2.class)
    public static boolean provide() {
        return true;
    }

}
