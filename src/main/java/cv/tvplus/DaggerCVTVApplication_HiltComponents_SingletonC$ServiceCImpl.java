/*
 * Fills the injected fields of four service types from providers held by the singleton component
 * passed in at construction. Each public inject method delegates to a private helper that assigns
 * the fields and returns the same instance, and the public methods drop that return value. Three
 * services get values fetched from the providers at once, while AutoMediaService gets lazy
 * wrappers that fetch only on first use.
 */
package cv.tvplus;

import android.app.Service;

import cv.tvplus.service.AutoMediaService;
import cv.tvplus.service.CVTVFirebaseMessagingService;
import cv.tvplus.service.RadioPlayerService;
import cv.tvplus.service.TvRecommendationService;

import dagger.internal.DoubleCheck;

final class DaggerCVTVApplication_HiltComponents_SingletonC$ServiceCImpl extends CVTVApplication_HiltComponents$ServiceC {
  /**
   * Every dependency injected below comes from a provider on this one component.
   */
  private final DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCVTVApplication_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

  public DaggerCVTVApplication_HiltComponents_SingletonC$ServiceCImpl(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      Service serviceParam) {
    this.singletonCImpl = singletonCImpl;


  }

  @Override
  public void injectCVTVFirebaseMessagingService(
      CVTVFirebaseMessagingService cvtvFirebaseMessagingService) {
    injectCVTVFirebaseMessagingService2(cvtvFirebaseMessagingService);
  }

  @Override
  public void injectRadioPlayerService(RadioPlayerService radioPlayerService) {
    injectRadioPlayerService2(radioPlayerService);
  }

  @Override
  public void injectTvRecommendationService(TvRecommendationService tvRecommendationService) {
    injectTvRecommendationService2(tvRecommendationService);
  }

  @Override
  public void injectAutoMediaService(AutoMediaService autoMediaService) {
    injectAutoMediaService2(autoMediaService);
  }

  private CVTVFirebaseMessagingService injectCVTVFirebaseMessagingService2(
      CVTVFirebaseMessagingService instance) {
    // Each get() runs during injection, so a failure building any of these dependencies surfaces
    // here and not when the service first uses the field.
    instance.fcmTokenManager = singletonCImpl.fCMTokenManagerProvider.get();
    instance.tokenManager = singletonCImpl.provideTokenManagerProvider.get();
    instance.analyticsHelper = singletonCImpl.analyticsHelperProvider.get();
    return instance;
  }

  private RadioPlayerService injectRadioPlayerService2(RadioPlayerService instance) {
    instance.radioApiService = singletonCImpl.provideRadioApiServiceProvider.get();
    instance.secureStorage = singletonCImpl.provideSecureStorageProvider.get();
    return instance;
  }

  private TvRecommendationService injectTvRecommendationService2(TvRecommendationService instance) {
    // The updater is requested from the singleton provider again on every call to this method.
    instance.recommendationUpdater = singletonCImpl.tvRecommendationUpdaterProvider.get();
    return instance;
  }

  private AutoMediaService injectAutoMediaService2(AutoMediaService instance) {
    // DoubleCheck.lazy defers each provider until the first get() on the Lazy, then caches that
    // value. Injecting AutoMediaService therefore creates none of these five dependencies.
    instance.musicApiServiceProvider = DoubleCheck.lazy(singletonCImpl.provideMusicApiServiceProvider);
    // tokenManagerProvider wraps the same singleton provider that fills the messaging service's
    // eager tokenManager field, but here the value is requested only when the Lazy is first read.
    instance.apiServiceProvider = DoubleCheck.lazy(singletonCImpl.provideApiServiceProvider);
    instance.tokenManagerProvider = DoubleCheck.lazy(singletonCImpl.provideTokenManagerProvider);
    instance.radioFavouriteDaoProvider = DoubleCheck.lazy(singletonCImpl.provideRadioFavouriteDaoProvider);
    instance.radioApiServiceProvider = DoubleCheck.lazy(singletonCImpl.provideRadioApiServiceProvider);
    instance.musicRepositoryProvider = DoubleCheck.lazy(singletonCImpl.provideMusicRepositoryProvider);
    return instance;
  }
}
