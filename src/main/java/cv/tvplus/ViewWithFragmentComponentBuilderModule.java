/*
 * Declares the subcomponent for views inside fragments to Dagger and binds its builder as the
 * ViewWithFragmentComponentBuilder that Hilt requests.
 */
package cv.tvplus;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

@dagger.Module(
  subcomponents = CVTVApplication_HiltComponents$ViewWithFragmentC.class
)
interface ViewWithFragmentComponentBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(
      CVTVApplication_HiltComponents$ViewWithFragmentC.Builder builder);
}
