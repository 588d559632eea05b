/*
 * Maps MusicViewModel's lazy class key to a constant true, recording that Hilt holds a ViewModel
 * binding for that class.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import app.core.MusicViewModel;

@Module
public final class MusicViewModel_HiltModules$KeyModule {

    private MusicViewModel_HiltModules$KeyModule() {
        super();
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicViewModel.class)
    public static boolean provide() {
        return true;
    }

}
