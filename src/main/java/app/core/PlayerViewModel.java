/*
 * ViewModel that keeps player UI state in a MutableStateFlow, exposes it only as a read-only
 * StateFlow, and starts its loading work as soon as it is built.
 */
package app.core;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.EmptyList;
public final class PlayerViewModel extends ViewModel {

   public final NoticeRepository repository;
   public final MutableStateFlow<PlayerUiState> _state;
   public final StateFlow<PlayerUiState> state;


   public PlayerViewModel(NoticeRepository repository) {
      super();
      repository.getClass();
      this.repository = repository;
      // Starts from a PlayerUiState built with false, an empty list, null, false and null, which
      // observers see until the load updates it.
      MutableStateFlow<PlayerUiState> stateFlow = StateFlowKt.MutableStateFlow(new PlayerUiState(false, EmptyList.INSTANCE, null, false, null));
      this._state = stateFlow;
      this.state = FlowKt.asStateFlow(stateFlow);
      // Launched in viewModelScope, so the LoadItemsSuspend job (variant byte 1) is cancelled when
      // the ViewModel is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadItemsSuspend(this, null, (byte)1));
   }
}
