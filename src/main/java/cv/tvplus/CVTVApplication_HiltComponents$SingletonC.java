package cv.tvplus;

import cv.tvplus.session.CredentialAuthenticator;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.core.AppEntryPoint;
import app.core.AppServiceProvider;
import app.core.GeoLocationEntryPoint;
import app.core.MusicEntryPoint;
import app.core.RadioPlaybackProvider;
import app.core.SecureStorageProvider;

/**
 * Application-level component type. The supertypes are the entry points installed in the
 * singleton component: hilt-android's runtime reaches the component only through casts to these
 * interfaces (EntryPoints.get), so each entry point the app or the library asks for is listed here.
 */
public abstract class CVTVApplication_HiltComponents$SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    SingletonComponent,
    GeneratedComponent,
    CVTVApplication_GeneratedInjector,
    AppEntryPoint,
    AppServiceProvider,
    GeoLocationEntryPoint,
    MusicEntryPoint,
    RadioPlaybackProvider,
    SecureStorageProvider,
    cv.tvplus.utils.RecommendationHelper.WatchHistoryEntryPoint {
  /**
   * Declared by an entry point that is not in the tree.
   */
  public abstract CredentialAuthenticator credentialAuthenticator();
}
