/*
 * One suspend-lambda class serves two paging tasks picked by variant: 0 loads the next page of
 * albums, any other value the next page of artists. Each run reads the isReady state, then the
 * view model's current UI state, and launches a PagedLoadCoroutine2 in the view model scope for
 * the following page only when no load is in progress and more items remain. create copies the
 * variant and captured objects into a fresh instance, and invoke runs that instance's
 * invokeSuspend straight away. The body never suspends, so invoke returns Unit directly.
 */
package app.core;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

public final class TrackRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects albums; any other byte is treated as the artists case.
     */
    public final byte variant;
    public final MusicViewModel viewModel;
    public final State isReady;

    public TrackRetryCoroutine(MusicViewModel musicViewModel, State state, Continuation continuation2, byte b) {
        super(2, continuation2);
        this.variant = b;
        this.viewModel = musicViewModel;
        this.isReady = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        byte b = this.variant;
        State state = this.isReady;
        MusicViewModel musicViewModel = this.viewModel;
        switch (b) {
            case 0:
                return new TrackRetryCoroutine(musicViewModel, state, continuation2, (byte) 0);
            default:
                // Any non-zero variant is normalised to 1 in the copy.
                return new TrackRetryCoroutine(musicViewModel, state, continuation2, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unitValue = Unit.INSTANCE;
        CoroutineScope coroutineScopeProvider = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (b) {
            case 0:
                ((TrackRetryCoroutine) create(coroutineScopeProvider, continuation2)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((TrackRetryCoroutine) create(coroutineScopeProvider, continuation2)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.variant;
        Unit unitValue = Unit.INSTANCE;
        MusicViewModel musicViewModel = this.viewModel;
        State state = this.isReady;
        switch (b) {
            case 0:
                // A failed resume value is rethrown here before any state is read.
                ResultKt.throwOnFailure(obj);
                // Nothing happens until the observed ready flag is true.
                if (((Boolean) state.getValue()).booleanValue()) {
                    PlaybackState2 musicUiState = (PlaybackState2) musicViewModel.getUiState().getValue();
                    // The isLoadingMore check keeps a second page request from starting while one
                    // is still running.
                    if (!musicUiState.isLoadingMore && musicUiState.hasMoreAlbums) {
                        // If albumsPage is 2, page 3 is requested.
                        int i = musicUiState.albumsPage + 1;
                        // Launching in viewModelScope ties the load to the view model's life, not
                        // to this lambda.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(musicViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PagedLoadCoroutine2((byte) 0, i, musicViewModel));
                    }
                }
                return unitValue;
            default:
                ResultKt.throwOnFailure(obj);
                if (((Boolean) state.getValue()).booleanValue()) {
                    PlaybackState2 musicUiState2 = (PlaybackState2) musicViewModel.getUiState().getValue();
                    // Same guard as the albums case, but using the artists flags and page counter.
                    if (!musicUiState2.isLoadingMore && musicUiState2.hasMoreArtists) {
                        int i2 = musicUiState2.artistsPage + 1;
                        BuildersKt.launch(ViewModelKt.getViewModelScope(musicViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PagedLoadCoroutine2((byte) 1, i2, musicViewModel));
                    }
                }
                return unitValue;
        }
    }
}
