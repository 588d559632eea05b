/*
 * Exposes four dependencies; the track repository comes wrapped in Dagger Lazy.
 */
package app.core;

import dagger.Lazy;

public interface AppEntryPoint {
    ApiService apiService();

    MusicApi musicApiService();

    Lazy<TrackRepository> radioFavouriteDao();

    TokenSyncRepository tokenManager();
}
