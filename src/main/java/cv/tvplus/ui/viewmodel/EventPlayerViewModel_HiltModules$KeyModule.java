/*
 * Marks StreamSelectionViewModel as Hilt-provided by putting a constant true into a boolean map
 * under a lazy key made from its class.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import app.core.StreamSelectionViewModel;

@Module
public final class EventPlayerViewModel_HiltModules$KeyModule {

    private EventPlayerViewModel_HiltModules$KeyModule() {
        super();
    }

    @Provides
    @IntoMap
    @LazyClassKey(StreamSelectionViewModel.class)
    public static boolean provide() {
        return true;
    }

}
