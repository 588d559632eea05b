/*
 * Marks CredentialSyncViewModel as a Hilt-provided ViewModel by contributing a constant true to a
 * boolean map under its lazy class key.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import app.core.CredentialSyncViewModel;

@Module
public final class LiveTVChannelViewModel_HiltModules$KeyModule {

    private LiveTVChannelViewModel_HiltModules$KeyModule() {
        super();
    }

    @Provides
    @IntoMap
    @LazyClassKey(CredentialSyncViewModel.class)
    public static boolean provide() {
        return true;
    }

}
