/*
 * Declares the view subcomponent to Dagger and binds its builder as the ViewComponentBuilder that
 * Hilt requests.
 */
package cv.tvplus;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

@dagger.Module(
  subcomponents = CVTVApplication_HiltComponents$ViewC.class
)
interface ViewComponentBuilderModule {
  @Binds
  ViewComponentBuilder bindViewComponentBuilder(CVTVApplication_HiltComponents$ViewC.Builder builder);
}
