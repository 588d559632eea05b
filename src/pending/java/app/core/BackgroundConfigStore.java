package app.core;

import android.content.SharedPreferences;

import cv.tvplus.data.repository.BackgroundConfigRepository;

public final class BackgroundConfigStore extends CloseableViewModel {

  public final BackgroundConfigRepository repository;

  public final ReadOnlyStateHolder backgroundHolder;

  public final MutableStateHolder backgroundState;

  public BackgroundConfigStore(BackgroundConfigRepository repository) {
    super();
    this.repository = repository;
    SharedPreferences preferences = repository.preferences;
    String imageUrl = preferences.getString("cached_background_url", null);
    String logoUrl = preferences.getString("cached_logo_url", null);
    // Without a cached background and logo the state starts empty.
    this.backgroundState = ResultUtils.createStateFlow(
        imageUrl != null && logoUrl != null ? new LogoState(
            32,
            logoUrl,
            preferences.getString("cached_logo_white_url", "file:///android_asset/cheervision_logo_white.png"),
            imageUrl,
            preferences.getString("cached_background_name", "default")
        ) : new LogoState(63, null, null, null, null)
    );
    // Observers get a read-only view over the same state the loader updates.
    this.backgroundHolder = new ReadOnlyStateHolder(backgroundState);
    // The loader is launched last, so it always starts after both state fields are assigned.
    CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null, null, new BackgroundConfigLoader(this, null, (byte) 0), 3);
  }
}
