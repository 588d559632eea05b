package app.core

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import cv.tvplus.service.RadioPlayerService
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RadioPlayerViewModel(
    application: Application,
    @JvmField val radioApi: RadioApi,
    @JvmField val settingsStore: SettingsStore
) : AndroidViewModel(application) {
    /** Written by the service collectors (PlayerStateEmitter, RadioStateCollector2) and the source loader. */
    @JvmField val uiState = MutableStateFlow(RadioUiState())
    @JvmField val pendingTrackFlow = MutableStateFlow<RadioSource?>(null)
    @JvmField val errorState = MutableStateFlow<String?>(null)
    @JvmField val equalizerBands = MutableStateFlow(FloatArray(60) { 0f })
    @JvmField val audioTracks = MutableStateFlow<List<String>>(emptyList())
    @JvmField val queue = MutableStateFlow<RadioStation?>(null)
    @JvmField val _historyFlow = MutableStateFlow<ItemChangeInfo?>(null)
    @JvmField val sources = MutableStateFlow<List<RadioSource>>(emptyList())
    @JvmField val selectedSource = MutableStateFlow<RadioSource?>(null)
    @JvmField val currentStationUuid = MutableStateFlow<String?>(null)
    @JvmField var radioService: RadioPlayerService? = null
    @JvmField var serviceBound: Boolean = false
    @JvmField val pendingItems = ArrayList<Any>()
    // BinderOwner kind 3 stores the service, restores station info and playlist on it and starts
    // the state collectors.
    private val serviceConnection: ServiceConnection = BinderOwner(this, 3.toByte())
    val pendingTrack = pendingTrackFlow.asStateFlow()
    val history = _historyFlow.asStateFlow()
    @JvmField var searchQuery: String = ""
    @JvmField var stationDetail: String = ""
    @JvmField var stationPlaylist: List<RadioStation> = emptyList()
    @JvmField var playlistName: String = ""
    init {
        val context = getApplication<Application>()
        val serviceIntent = Intent(context, RadioPlayerService::class.java)
        try {
            // Starting the service as well as binding it keeps it running after onCleared unbinds.
            context.startService(serviceIntent)
            context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            // Failing to start or bind the service is ignored; playback falls back to the coroutine path.
        }
    }

    fun playSource(source: RadioSource, stationId: String) {
        val pendingTrackState = pendingTrackFlow
        val error = errorState
        try {
            // Clears the previous error first.
            error.value = null
            val onServiceReady = Runnable {
                radioService?.playRadio(source, stationId)
                pendingTrackState.value = source
            }
            // Plays through the bound service only once onServiceConnected has delivered it. Until
            // then, or after a disconnect, the coroutine waits for the binding, plays the source
            // and sets pendingTrack.
            if (serviceBound && radioService != null) {
                onServiceReady.run()
            } else {
                viewModelScope.launch {
                    playWhenServiceBound(source, stationId)
                }
            }
        } catch (e: Exception) {
            // Only failures raised before the launch or by the direct service call land here.
            // Failures inside the launched coroutine do not.
            error.value = "Playback error: ${e.message}"
        }
    }

    /** The radio favourites, the table that the car app and its media service share. */
    private fun favourites(): TrackRepository? =
        EntryPointAccessors.fromApplication(getApplication<Application>(), AppEntryPoint::class.java).radioFavouriteDao().get()

    /** Whether the station [stationId] is a favourite, following the table (the player's heart). */
    @Suppress("UNCHECKED_CAST")
    fun isFavourite(stationId: String): Flow<Boolean> = favourites()?.observeTrack(stationId) as Flow<Boolean>? ?: flowOf(false)

    /** Adds [station] to the favourites, or removes it when it is one, as the car's media service does. */
    fun toggleFavourite(station: RadioStation) {
        viewModelScope.launch {
            val dao = favourites() ?: return@launch
            if (dao.exists(station.id) as Boolean) {
                dao.fetchTrack(station.id)
            } else {
                dao.save(RadioFavouriteEntity(0L, station.id, station.name, station.country.orEmpty(), station.logoUrl.orEmpty(),
                    station.sourceUrl.orEmpty(), station.categoryId, station.categoryName, System.currentTimeMillis()))
            }
        }
    }

    override fun onCleared() {
        // Unbinds the binding made in init, connected or not, and clears the flag.
        try {
            getApplication<Application>().unbindService(serviceConnection)
        } catch (e: IllegalArgumentException) {
            // The binding was never registered, so there is nothing to release.
        }
        serviceBound = false
    }
}
