package cv.tvplus;

import android.view.View;

/**
 * Component for a view hosted in a fragment; holds references to each enclosing component, from
 * singleton down to fragment, so bindings can come from any of them.
 */
final class DaggerCVTVApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl extends CVTVApplication_HiltComponents$ViewWithFragmentC {
	  private final DaggerCVTVApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl = this;

	  private final DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

	  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

	  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

	  private final DaggerCVTVApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

	  public DaggerCVTVApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(
	      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
	      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
	      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
	      DaggerCVTVApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, View viewParam) {
	    this.singletonCImpl = singletonCImpl;
	    this.activityRetainedCImpl = activityRetainedCImpl;
	    this.activityCImpl = activityCImpl;
	    this.fragmentCImpl = fragmentCImpl;
	  }
	}
