/*
 * Declares the activity subcomponent to Dagger and binds its builder, so Hilt can obtain an
 * ActivityComponentBuilder when it creates components.
 */
package cv.tvplus;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

@dagger.Module(
  subcomponents = CVTVApplication_HiltComponents$ActivityC.class
)
interface ActivityComponentBuilderModule {
  @Binds
  ActivityComponentBuilder bindActivityComponentBuilder(
      CVTVApplication_HiltComponents$ActivityC.Builder builder);
}
