package app.core;

public final class PlayerViewModel extends CloseableViewModel {

   public final NoticeRepository repository;
   public final MutableStateFlow _state;
   public final ReadOnlyStateFlow state;


   public PlayerViewModel(NoticeRepository repository) {
      super();
      repository.getClass();
      this.repository = repository;
      // Observers get a default state with the empty item list until loading emits something else.
      MutableStateFlow stateFlow = ResultUtils.toStateFlow(new PlayerState(false, EmptyItemList.INSTANCE, null, false, null));
      this._state = stateFlow;
      this.state = new ReadOnlyStateFlow(stateFlow);
      // Loading starts as soon as the view model is built.
      CoroutineLauncher.launch(ViewModelScopes.viewModelScope(this), null, null, new LoadItemsSuspend(this, null, (byte)1), 3);
   }
}
