/*
 * Keeps the screen background and logo as observable state for the UI. The constructor reads the
 * last cached background URL, logo URL, white logo URL and background name from the repository's
 * SharedPreferences and uses them as the starting value. It then exposes that value read-only and
 * launches a coroutine in the ViewModel scope. Both flows are assigned before that launch.
 */
package app.core;

import android.content.SharedPreferences;

import cv.tvplus.data.repository.BackgroundConfigRepository;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public final class BackgroundConfigStore extends ViewModel {

  /**
   * Its prefs field is the only source of the cached values read at construction.
   */
  public final BackgroundConfigRepository repository;

  /**
   * Read-only view of backgroundState for collectors, so they can observe the value but not set
   * it.
   */
  public final kotlinx.coroutines.flow.StateFlow<BackgroundLoadState> backgroundHolder;

  /**
   * The writable flow behind backgroundHolder, seeded once in the constructor.
   */
  public final kotlinx.coroutines.flow.MutableStateFlow<BackgroundLoadState> backgroundState;

  public BackgroundConfigStore(BackgroundConfigRepository repository) {
    super();
    this.repository = repository;
    SharedPreferences preferences = repository.prefs;
    // Both this and the logo URL must be present for the cached state to be used; the other two
    // keys fall back to defaults.
    String imageUrl = preferences.getString("cached_background_url", null);
    String logoUrl = preferences.getString("cached_logo_url", null);
    // Without a cached background and logo the state starts empty.
    this.backgroundState = StateFlowKt.MutableStateFlow(
        imageUrl != null && logoUrl != null ? new BackgroundLoadState(
            logoUrl,
            preferences.getString("cached_logo_white_url", "file:///android_asset/cheervision_logo_white.png"),
            imageUrl,
            preferences.getString("cached_background_name", "default"),
            false,
            null
        ) : new BackgroundLoadState()
    );
    this.backgroundHolder = kotlinx.coroutines.flow.FlowKt.asStateFlow(backgroundState);
    // The coroutine runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SuspendLambdaImpl(this, (byte) 0));
  }
}
