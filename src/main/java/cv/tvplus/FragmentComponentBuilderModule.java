/*
 * Declares the fragment subcomponent to Dagger and binds its builder, so requests for a
 * FragmentComponentBuilder receive the generated FragmentC builder.
 */
package cv.tvplus;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

@dagger.Module(
  subcomponents = CVTVApplication_HiltComponents$FragmentC.class
)
interface FragmentComponentBuilderModule {
  @Binds
  FragmentComponentBuilder bindFragmentComponentBuilder(
      CVTVApplication_HiltComponents$FragmentC.Builder builder);
}
