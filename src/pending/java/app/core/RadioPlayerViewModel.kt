package app.core

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import cv.tvplus.service.RadioPlayerService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RadioPlayerViewModel(
    application: Application,
    private val radioApi: RadioApi,
    private val dispatcher: Dispatcher
) : AndroidViewModel(application) {
    private val _playbackState = MutableStateFlow(PlaybackState())
    private val _currentStation = MutableStateFlow<List<Station>>(emptyList())
    private val _pendingTrack = MutableStateFlow<Track?>(null)
    private val _errorState = MutableStateFlow<String?>(null)
    private val _equalizerBands = MutableStateFlow(FloatArray(60) { 0f })
    private val _selectedStation = MutableStateFlow<List<Station>>(emptyList())
    private val _queue = MutableStateFlow<List<Track>?>(null)
    private val _history = MutableStateFlow<List<Track>?>(null)
    private var radioPlayerService: RadioPlayerService? = null
    private var serviceBound: Boolean = false
    private val pendingItems = ArrayList<Any>()
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // A binder of any other type leaves the service unbound, so playback keeps using the
            // dispatcher.
            val radioBinder = binder as? RadioPlaybackBinder ?: return
            radioPlayerService = radioBinder.service
            serviceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            radioPlayerService = null
            serviceBound = false
        }
    }
    val playbackState = _playbackState.asStateFlow()
    val currentStation = _currentStation.asStateFlow()
    val pendingTrack = _pendingTrack.asStateFlow()
    val errorState = _errorState.asStateFlow()
    val equalizerBands = _equalizerBands.asStateFlow()
    val selectedStation = _selectedStation.asStateFlow()
    val queue = _queue.asStateFlow()
    val history = _history.asStateFlow()
    var searchQuery: String = ""
    var genreFilter: String = ""
    var genres: List<Genre?> = emptyList()
    var statusMessage: String = ""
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

    fun playTrack(track: Track) {
        val pendingTrackState = _pendingTrack
        val error = _errorState
        try {
            // Clears the previous error first. A failed validate jumps to the catch and skips
            // playback.
            error.value = null
            track.validate()
            val onServiceReady = Runnable {
                radioPlayerService?.playRadio(track)
                pendingTrackState.value = track
            }
            // Plays through the bound service only once onServiceConnected has delivered it. Until
            // then, or after a disconnect, the dispatcher plays the track and sets pendingTrack
            // through its callback.
            if (serviceBound && radioPlayerService != null) {
                onServiceReady.run()
            } else {
                viewModelScope.launch {
                    dispatcher.playTrack(track) { pendingTrackState.value = track }
                }
            }
        } catch (e: Exception) {
            // Only failures raised before the launch or by the direct service call land here.
            // Failures inside the launched coroutine do not.
            error.value = "Playback error: ${e.message}"
        }
    }

    override fun onCleared() {
        // Unbinds only while connected and clears the flag, so a second call does nothing.
        if (serviceBound) {
            getApplication<Application>().unbindService(serviceConnection)
            serviceBound = false
        }
    }
}
