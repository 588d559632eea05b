package cv.tvplus;

import android.view.View;

import dagger.internal.Preconditions;

/**
 * Collects the one required input, the View, then builds the component scoped to that view inside
 * the given fragment.
 */
final class DaggerCVTVApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder implements CVTVApplication_HiltComponents$ViewWithFragmentC.Builder {
	  private final DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

	  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

	  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

	  private final DaggerCVTVApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

	  private View view;

	  /**
	   * The int is discarded; this constructor only forwards to the private one.
	   */
	  public DaggerCVTVApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(
	      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
	      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
	      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
	      DaggerCVTVApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, int ignored) {
	    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
	  }

	  private DaggerCVTVApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(
	      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
	      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
	      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
	      DaggerCVTVApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
	    this.singletonCImpl = singletonCImpl;
	    this.activityRetainedCImpl = activityRetainedCImpl;
	    this.activityCImpl = activityCImpl;
	    this.fragmentCImpl = fragmentCImpl;
	  }

	  @Override
	  public DaggerCVTVApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder view(View view) {
	    // Rejects a null view at once, so build never receives one.
	    this.view = Preconditions.checkNotNull(view);
	    return this;
	  }

	  @Override
	  public CVTVApplication_HiltComponents$ViewWithFragmentC build() {
	    // Throws if view() was never called, so the component is never built without its View.
	    Preconditions.checkBuilderRequirement(view, View.class);
	    // Every call to build creates a new component instance.
	    return new DaggerCVTVApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
	  }
	}
