package cv.tvplus;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

@dagger.Module(
  subcomponents = CVTVApplication_HiltComponents$ServiceC.class
)
interface ServiceComponentBuilderModule {
  /**
   * Lets Hilt supply the ServiceC builder wherever a ServiceComponentBuilder is needed.
   */
  @Binds
  ServiceComponentBuilder bindServiceComponentBuilder(
      CVTVApplication_HiltComponents$ServiceC.Builder builder);
}
