/*
 * Declares the view-model subcomponent to Dagger and binds its builder, so a
 * ViewModelComponentBuilder request receives the generated ViewModelC builder.
 */
package cv.tvplus;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

@dagger.Module(
  subcomponents = CVTVApplication_HiltComponents$ViewModelC.class
)
interface ViewModelComponentBuilderModule {
  @Binds
  ViewModelComponentBuilder bindViewModelComponentBuilder(
      CVTVApplication_HiltComponents$ViewModelC.Builder builder);
}
