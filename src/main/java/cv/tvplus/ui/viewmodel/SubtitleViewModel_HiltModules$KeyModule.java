/*
 * Contributes true to a boolean map under SubtitleViewModel's lazy class key, marking this
 * ViewModel type as one Hilt can supply.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import app.core.SubtitleViewModel;

@Module
public final class SubtitleViewModel_HiltModules$KeyModule {

    private SubtitleViewModel_HiltModules$KeyModule() {
        super();
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubtitleViewModel.class)
    public static boolean provide() {
        return true;
    }

}
