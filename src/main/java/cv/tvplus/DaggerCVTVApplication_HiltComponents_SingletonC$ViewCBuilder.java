/*
 * Builds a view-level component from a View plus the singleton, activity-retained and activity
 * components it was created with. The three parent components are fixed at construction and passed
 * unchanged to every component built. Only the View is supplied for each build, through view(),
 * which must come before build().
 */
package cv.tvplus;

import android.view.View;

import dagger.internal.Preconditions;

final class DaggerCVTVApplication_HiltComponents_SingletonC$ViewCBuilder implements CVTVApplication_HiltComponents$ViewC.Builder {
  private final DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Kept only to hand on to the built component, together with the other two parents.
   */
  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private View view;

  public DaggerCVTVApplication_HiltComponents_SingletonC$ViewCBuilder(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, int ignored) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  private DaggerCVTVApplication_HiltComponents_SingletonC$ViewCBuilder(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public DaggerCVTVApplication_HiltComponents_SingletonC$ViewCBuilder view(View view) {
    // A null View fails here with NullPointerException and not later at build().
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public CVTVApplication_HiltComponents$ViewC build() {
    // If view() was never called, this throws IllegalStateException naming View, and no component
    // is created.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new DaggerCVTVApplication_HiltComponents_SingletonC$ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
  }
}
