/*
 * Holds references to the singleton, activity-retained and activity components for one View, and
 * declares no injection methods or providers of its own.
 */
package cv.tvplus;

import android.view.View;

final class DaggerCVTVApplication_HiltComponents_SingletonC$ViewCImpl extends CVTVApplication_HiltComponents$ViewC {
  /**
   * The three final parent references are set once in the constructor and are the only state this
   * component keeps.
   */
  private final DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private final DaggerCVTVApplication_HiltComponents_SingletonC$ViewCImpl viewCImpl = this;

  public DaggerCVTVApplication_HiltComponents_SingletonC$ViewCImpl(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;


  }
}
