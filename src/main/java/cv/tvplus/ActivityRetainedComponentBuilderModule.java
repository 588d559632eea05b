/*
 * Declares the activity-retained subcomponent to Dagger and binds its builder as the
 * ActivityRetainedComponentBuilder that Hilt requests when building retained components.
 */
package cv.tvplus;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

@dagger.Module(
  subcomponents = CVTVApplication_HiltComponents$ActivityRetainedC.class
)
interface ActivityRetainedComponentBuilderModule {
  @Binds
  ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(
      CVTVApplication_HiltComponents$ActivityRetainedC.Builder builder);
}
