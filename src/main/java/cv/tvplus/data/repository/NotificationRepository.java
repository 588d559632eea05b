/*
 * Holds notification state backed by the "notification_prefs" SharedPreferences file. The
 * constructor keeps the given NotificationApi, starts fetchStatus as an empty list, and restores
 * lastFetchTime from the stored "last_fetch_time" value so observers see the saved time from the
 * start.
 */
package cv.tvplus.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.qualifiers.ApplicationContext;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.core.NotificationApi;

public final class NotificationRepository {
    public final NotificationApi remoteConfigSource;
    public final SharedPreferences preferences;
    public final MutableStateFlow fetchStatus;
    public final MutableStateFlow lastFetchTime;

    public NotificationRepository(NotificationApi remoteConfigSource, @ApplicationContext Context context) {
        this.remoteConfigSource = remoteConfigSource;
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("notification_prefs", 0);
        this.preferences = sharedPreferences;
        this.fetchStatus = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.lastFetchTime = StateFlowKt.MutableStateFlow(0L);
        // The flow starts at 0 and is then replaced by the saved time; a missing key also yields
        // 0, so a first run reads 0.
        this.lastFetchTime.setValue(preferences.getLong("last_fetch_time", 0L));
    }
}
