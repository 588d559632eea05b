/*
 * Routes Android service-connection callbacks to one of four owners chosen by the kind byte given
 * at construction. Kind 0 attaches a multi-instance invalidation service and registers a callback.
 * Kinds 1 and 2 store the service from a playback binder in a music or radio manager. Kind 3 wires
 * a radio view model and starts its state collectors. onServiceConnected fills the owner's fields
 * and onServiceDisconnected clears them, and any other kind does nothing in either callback.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import androidx.room.IMultiInstanceInvalidationService;

import cv.tvplus.manager.MusicPlaybackManager;
import cv.tvplus.manager.RadioPlaybackManager;
import cv.tvplus.service.RadioPlayerService;

import java.util.ArrayList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.lifecycle.ViewModelKt;

public final class BinderOwner implements ServiceConnection {
    /**
     * Selects the branch in both callbacks, and only 0 to 3 have any effect.
     */
    public final byte kind;
    /**
     * Receives the fields the callbacks set. Its runtime type must match kind (0 ServiceSession, 1
     * MusicPlaybackManager, 2 RadioPlaybackManager, 3 RadioPlayerViewModel), or the cast in that
     * branch throws ClassCastException.
     */
    public final Object collector;

    public BinderOwner(Object obj, byte b) {
        this.kind = b;
        this.collector = obj;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        byte b = this.kind;
        Object obj = this.collector;
        switch (b) {
            case 0:
                ServiceSession serviceSession = (ServiceSession) obj;
                // A non-null local interface means the binder lives in this process, so that
                // object is used directly instead of a proxy.
                IInterface queryLocalInterface = binder.queryLocalInterface(IMultiInstanceInvalidationService.DESCRIPTOR);
                IMultiInstanceInvalidationService remotePlaybackService;
                if (queryLocalInterface != null && (queryLocalInterface instanceof IMultiInstanceInvalidationService)) {
                    remotePlaybackService = (IMultiInstanceInvalidationService) queryLocalInterface;
                } else {
                    // Stub.Proxy is package-private; asInterface builds it for a remote binder.
                    remotePlaybackService = IMultiInstanceInvalidationService.Stub.asInterface(binder);
                }
                // The service is stored before registering, so the session holds it even when
                // registerCallback throws.
                serviceSession.remote = remotePlaybackService;
                try {
                    // On RemoteException the registration result is left unchanged and the failure
                    // is dropped without logging.
                    serviceSession.result = remotePlaybackService.registerCallback(serviceSession.key, serviceSession.token);
                    return;
                } catch (RemoteException unused) {
                    return;
                }
            case 1:
                // A binder of any other type leaves service null, yet isBound is still set to
                // true.
                MusicPlaybackBinder musicPlaybackBinder = binder instanceof MusicPlaybackBinder ? (MusicPlaybackBinder) binder : null;
                MusicPlaybackManager musicPlaybackManager = (MusicPlaybackManager) obj;
                musicPlaybackManager.service = musicPlaybackBinder != null ? musicPlaybackBinder.service : null;
                musicPlaybackManager.isBound = true;
                return;
            case 2:
                RadioPlaybackManager radioPlaybackManager = (RadioPlaybackManager) obj;
                RadioPlaybackBinder radioPlaybackBinder = binder instanceof RadioPlaybackBinder ? (RadioPlaybackBinder) binder : null;
                radioPlaybackManager.service = radioPlaybackBinder != null ? radioPlaybackBinder.service : null;
                radioPlaybackManager.isBound = true;
                return;
            case 3:
                RadioPlayerViewModel radioPlayerViewModel = (RadioPlayerViewModel) obj;
                // pendingItems holds the collector jobs from the last connection, so both
                // callbacks can cancel them.
                ArrayList arrayList = radioPlayerViewModel.pendingItems;
                try {
                    // The unchecked cast throws ClassCastException for a binder of another type,
                    // and the catch then resets the view model to unbound.
                    radioPlayerViewModel.radioService = ((RadioPlaybackBinder) binder).service;
                    radioPlayerViewModel.serviceBound = true;
                    RadioPlayerService radioPlayerService = radioPlayerViewModel.radioService;
                    radioPlayerViewModel._historyFlow.setValue(radioPlayerService.getSttEngineHolder());
                    // Replays a search query set before the service was bound; an empty query
                    // skips the call.
                    if (radioPlayerViewModel.searchQuery.length() > 0 && (radioPlayerService = radioPlayerViewModel.radioService) != null) {
                        radioPlayerService.setStationInfo(radioPlayerViewModel.searchQuery, radioPlayerViewModel.stationDetail);
                    }
                    // Replays the playlist only when both the list and its name are non-empty.
                    if (!radioPlayerViewModel.stationPlaylist.isEmpty() && radioPlayerViewModel.playlistName.length() > 0 && (radioPlayerService = radioPlayerViewModel.radioService) != null) {
                        radioPlayerService.setStationPlaylist(radioPlayerViewModel.stationPlaylist, radioPlayerViewModel.playlistName);
                    }
                    ArrayList arrayList2 = arrayList;
                    // Cancelling the previous jobs first keeps a repeated connect from running two
                    // sets of collectors at once.
                    int size = arrayList2.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Job cancellableTask = (Job) arrayList2.get(i2);
                        cancellableTask.cancel(null);
                    }
                    arrayList.clear();
                    CoroutineScope scopeOf = ViewModelKt.getViewModelScope(radioPlayerViewModel);
                    CoroutineDispatcher dispatcherContext = Dispatchers.getDefault();
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    // Starts nine RadioStateCollector2 jobs, codes 0 to 8, on the view-model scope
                    // and the main dispatcher. Each job is added to pendingItems so a later
                    // disconnect or reconnect can cancel it, and the scope also ends them when the
                    // view model is cleared.
                    arrayList.add(BuildersKt.launch(scopeOf, mainDispatcher, CoroutineStart.DEFAULT, new RadioStateCollector2(radioPlayerViewModel, (byte) 0)));
                    arrayList.add(BuildersKt.launch(ViewModelKt.getViewModelScope(radioPlayerViewModel), mainDispatcher, CoroutineStart.DEFAULT, new RadioStateCollector2(radioPlayerViewModel, (byte) 1)));
                    arrayList.add(BuildersKt.launch(ViewModelKt.getViewModelScope(radioPlayerViewModel), mainDispatcher, CoroutineStart.DEFAULT, new RadioStateCollector2(radioPlayerViewModel, (byte) 2)));
                    arrayList.add(BuildersKt.launch(ViewModelKt.getViewModelScope(radioPlayerViewModel), mainDispatcher, CoroutineStart.DEFAULT, new RadioStateCollector2(radioPlayerViewModel, (byte) 3)));
                    arrayList.add(BuildersKt.launch(ViewModelKt.getViewModelScope(radioPlayerViewModel), mainDispatcher, CoroutineStart.DEFAULT, new RadioStateCollector2(radioPlayerViewModel, (byte) 4)));
                    arrayList.add(BuildersKt.launch(ViewModelKt.getViewModelScope(radioPlayerViewModel), mainDispatcher, CoroutineStart.DEFAULT, new RadioStateCollector2(radioPlayerViewModel, (byte) 5)));
                    arrayList.add(BuildersKt.launch(ViewModelKt.getViewModelScope(radioPlayerViewModel), mainDispatcher, CoroutineStart.DEFAULT, new RadioStateCollector2(radioPlayerViewModel, (byte) 6)));
                    arrayList.add(BuildersKt.launch(ViewModelKt.getViewModelScope(radioPlayerViewModel), mainDispatcher, CoroutineStart.DEFAULT, new RadioStateCollector2(radioPlayerViewModel, (byte) 7)));
                    arrayList.add(BuildersKt.launch(ViewModelKt.getViewModelScope(radioPlayerViewModel), mainDispatcher, CoroutineStart.DEFAULT, new RadioStateCollector2(radioPlayerViewModel, (byte) 8)));
                    return;
                } catch (Exception e) {
                    // Any exception during setup marks the view model unbound with no service; the
                    // message is read but not logged.
                    e.getMessage();
                    radioPlayerViewModel.serviceBound = false;
                    radioPlayerViewModel.radioService = null;
                    return;
                }
            default:
                // Kinds other than 0-3 (default) are left out (README): Async and TaskRunnable4 (kind 25) are declared nowhere (a service-connection manager of an SDK we don't have); nothing builds kinds other than 0-3.
                /*
                // The log message is built but never written.
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    "onServiceConnected: ".concat(String.valueOf(name));
                }
                ((Async) obj).post(new TaskRunnable4(this, binder, (byte) 25));
                */
                return;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        byte b = this.kind;
        Object obj = this.collector;
        switch (b) {
            case 0:
                ((ServiceSession) obj).remote = null;
                return;
            case 1:
                MusicPlaybackManager musicPlaybackManager = (MusicPlaybackManager) obj;
                musicPlaybackManager.service = null;
                musicPlaybackManager.isBound = false;
                return;
            case 2:
                RadioPlaybackManager radioPlaybackManager = (RadioPlaybackManager) obj;
                radioPlaybackManager.service = null;
                radioPlaybackManager.isBound = false;
                return;
            case 3:
                RadioPlayerViewModel radioPlayerViewModel = (RadioPlayerViewModel) obj;
                try {
                    // Cancels and clears the collector jobs before dropping the service and
                    // publishing null to _historyFlow.
                    ArrayList arrayList = radioPlayerViewModel.pendingItems;
                    ArrayList arrayList2 = arrayList;
                    int size = arrayList2.size();
                    for (int i = 0; i < size; i++) {
                        Job cancellableTask = (Job) arrayList2.get(i);
                        cancellableTask.cancel(null);
                    }
                    arrayList.clear();
                    radioPlayerViewModel.radioService = null;
                    radioPlayerViewModel.serviceBound = false;
                    radioPlayerViewModel._historyFlow.setValue(null);
                    return;
                } catch (Exception e) {
                    // A failure during teardown is swallowed, so the remaining fields may keep
                    // their old values.
                    e.getMessage();
                    return;
                }
            default:
                // Kinds other than 0-3 (default) are left out (README): Async is declared nowhere and TaskRunnable3 kind 26 needs BinderHolder members (deathRecipient, release(), connected) declared nowhere (a service-connection manager of an SDK we don't have); nothing builds kinds other than 0-3.
                /*
                // The log message is built but never written.
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    "onServiceDisconnected: ".concat(String.valueOf(name));
                }
                ((Async) obj).post(new TaskRunnable3(this, (byte) 26));
                */
                return;
        }
    }
}
