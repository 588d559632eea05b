/*
 * Maps VODCategoryViewModel's lazy class key to a constant true, recording that Hilt binds this
 * ViewModel type.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
public final class VODCategoryViewModel_HiltModules$KeyModule {

    private VODCategoryViewModel_HiltModules$KeyModule() {
        super();
    }

    @Provides
    @IntoMap
    @LazyClassKey(VODCategoryViewModel.class)
    public static boolean provide() {
        return true;
    }

}
