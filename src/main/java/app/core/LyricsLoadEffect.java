/*
 * Runs one of eight coroutine bodies, chosen by the label byte that each constructor sets: loading
 * DRM and device info, timing out a stream, re-syncing a second ExoPlayer, syncing the selected
 * song, pushing a playlist to the playback service, finishing navigation transitions, building a
 * speech-to-text session, and launching channel-list loaders. invoke calls create, which copies
 * the captured arguments into a fresh instance bound to the caller's continuation, then runs
 * invokeSuspend on it. invokeSuspend casts the untyped arg fields back to the types the matching
 * constructor stored. No body suspends, so each finishes in a single invokeSuspend call.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.collection.MutableObjectFloatMap;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import androidx.media3.exoplayer.ExoPlayer;

import cv.tvplus.service.MusicPlaybackService;

import is.xyz.mpv.MPV;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.sync.Mutex;

/**
 * Extends SuspendLambda with arity 2, so an instance can serve as a (scope, continuation)
 * coroutine block.
 */
public final class LyricsLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * What each captured slot holds depends on label. create must cast every slot to the type its
     * constructor stored, or the cast fails at run time.
     */
    public final Object arg5;
    public final Object arg2;
    public final Object arg4;
    public final Object arg3;
    public final Object arg1;
    /**
     * Not final because create writes the coroutine scope here after construction for label 0 and
     * the default branch, whose bodies read it.
     */
    public Object arg0;
    // Selects which effect body this instance runs.
    public final byte label;

    /**
     * Builds the stream-timeout body (label 1) with the stream name in arg0, the failure callback
     * in arg1 and the MPV instance in arg5.
     */
    public LyricsLoadEffect(final MutableState arg2, final String arg0, final Function1 arg1, final MPV arg5,
       final MutableState arg3, final MutableState arg4,
        final Continuation continuation) {
      super(2, continuation);
      label = 1;
      this.arg2 = arg2;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg5 = arg5;
      this.arg3 = arg3;
      this.arg4 = arg4;
   }

    /**
     * Shared by labels 3 and 5, which pass their label explicitly. The song or transition goes in
     * arg0.
     */
    public LyricsLoadEffect(Object arg0, Object arg1, Object arg2, Object arg3,
        State arg4, Object arg5, Continuation continuation, byte label) {
      super(2, continuation);
      this.label = label;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg5 = arg5;
   }

    /**
     * Shared by label 0 and the default branch. arg0 stays unset here and is filled by create with
     * the launching scope.
     */
    public LyricsLoadEffect(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5,
        Continuation continuation, byte label) {
      super(2, continuation);
      this.label = label;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg5 = arg5;
   }

    /**
     * Builds the player-sync body (label 2). The holder in arg0 keeps the last applied offset
     * between runs.
     */
    public LyricsLoadEffect(final PlayerHolder arg0, final MutableState arg2, final MutableState arg3,
        final MutableState arg4, final MutableState arg5, final MutableState arg1,
        final Continuation continuation) {
      super(2, continuation);
      label = 2;
      this.arg0 = arg0;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg5 = arg5;
      this.arg1 = arg1;
   }

    /**
     * Builds the playlist body (label 4). The fifth parameter goes to arg5 and the sixth to arg4,
     * and create passes them back in that same order.
     */
    public LyricsLoadEffect(final Song arg0, final List arg1, final MutableState arg2, final MutableState arg3, 
   final State arg5, final MutableState arg4,
        final Continuation continuation) {
      super(2, continuation);
      label = 4;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg5 = arg5;
      this.arg4 = arg4;
   }

    /**
     * Builds the speech-session body (label 6) from the context, model, model manager, engine
     * defaults and two string states.
     */
    public LyricsLoadEffect(final Context arg1, final SttModel arg0, final ModelManager arg2,
       final EngineDefaults arg3, final State arg4, final State arg5,
        final Continuation continuation) {
      super(2, continuation);
      label = 6;
      this.arg1 = arg1;
      this.arg0 = arg0;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg5 = arg5;
   }

   /**
    * Returns a fresh instance for the given continuation. Only labels 0 and default keep the value
    * argument, the scope, because the other bodies never read it.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch(this.label) {
      case 0: {
         final LyricsLoadEffect effect = new LyricsLoadEffect((Context) this.arg1,
      (MutableState) this.arg2, (MutableState) this.arg3, (MutableState) this.arg4,
            (MutableState) this.arg5, continuation, (byte) 0);
         effect.arg0 = value;
         return effect;
      }
      case 1:
         return new LyricsLoadEffect((MutableState) this.arg2,
      (String) this.arg0, (Function1) this.arg1, (MPV) this.arg5,
    (MutableState) this.arg3, (MutableState) this.arg4, continuation);
      case 2:
         return new LyricsLoadEffect((PlayerHolder) this.arg0,
    (MutableState) this.arg2, (MutableState) this.arg3,
       (MutableState) this.arg4, (MutableState) this.arg5,
          (MutableState) this.arg1, continuation);
      case 3:
         return new LyricsLoadEffect((Song) this.arg0, (MusicViewModel) this.arg1,
             (MutableState) this.arg2, (MutableState) this.arg3, 
       (MutableState) this.arg4, (State) this.arg5, continuation, (byte) 3);
      case 4:
         return new LyricsLoadEffect((Song) this.arg0, (List) this.arg1, (MutableState) this.arg2,
                  (MutableState) this.arg3, 
             (State) this.arg5, (MutableState) this.arg4, continuation);
      case 5:
         return new LyricsLoadEffect((Transition) this.arg0, (NavHostController) this.arg1, (NavBackStackEntry) this.arg2,
             (MutableObjectFloatMap) this.arg3, (State) this.arg4, (ComposeNavigator) this.arg5, continuation, (byte) 5);
      case 6:
         return new LyricsLoadEffect((Context) this.arg1, (SttModel) this.arg0, 
 (ModelManager) this.arg2, (EngineDefaults) this.arg3, (State) this.arg4, 
    (State) this.arg5, continuation);
      default: {
         final LyricsLoadEffect effect = new LyricsLoadEffect((ChannelListViewModel) this.arg1,
     (String) this.arg2, (Mutex) this.arg3, 
   (Ref.IntRef) this.arg4, (String) this.arg5, continuation, (byte) 7);
         effect.arg0 = value;
         return effect;
      }
      }
   }

   /**
    * Casts the parameters to scope and continuation, then runs the new instance's body at once.
    */
   @Override
   public final Object invoke(Object value, Object continuation) {
      CoroutineScope scope = (CoroutineScope) value;
      Continuation completion = (Continuation) continuation;
      switch(this.label) {
      // Labels 0 to 5 drop the body's result and report Unit.
      case 0:
         ((LyricsLoadEffect)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 1:
         ((LyricsLoadEffect)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 2:
         ((LyricsLoadEffect)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 3:
         ((LyricsLoadEffect)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 4:
         ((LyricsLoadEffect)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 5:
         ((LyricsLoadEffect)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 6:
         // Labels 6 and default hand back the body's result: the created session, or the Job of
         // the last launched loader.
         return ((LyricsLoadEffect)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((LyricsLoadEffect)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.label) {
      case 0: {
         MutableState loading = (MutableState) this.arg5;
         CoroutineScope scope = (CoroutineScope) this.arg0;
         // Rethrows if the continuation was resumed with a failure. Every body does this before
         // any other work.
         ResultKt.throwOnFailure(result);

         // The three info reads run in order, and each runs only while the scope is still active,
         // so a cancelled effect stops writing state. An Exception from any read skips the
         // remaining reads and jumps past this block to clear loading. Any other Throwable clears
         // loading and is rethrown.
         loadInfo: {
            try {
               try {
                  if (CoroutineScopeKt.isActive(scope)) {
                     ((MutableState) this.arg2).setValue(DrmInfoScreenKt.getDeviceInfo((Context) this.arg1));
                  }

                  if (CoroutineScopeKt.isActive(scope)) {
                     ((MutableState) this.arg3).setValue(DrmInfoScreenKt.readClearKeyDrmInfo());
                  }

                  if (CoroutineScopeKt.isActive(scope)) {
                     ((MutableState) this.arg4).setValue(DrmInfoScreenKt.readWidevineDrmInfo());
                  }
               } catch (Exception e) {
                  CoroutineScopeKt.isActive(scope);
                  break loadInfo;
               }
            } catch (Throwable e) {
               if (CoroutineScopeKt.isActive(scope)) {
                  loading.setValue(Boolean.FALSE);
               }

               throw e;
            }

            // On the normal path, loading becomes false only if the scope is still active.
            if (CoroutineScopeKt.isActive(scope)) {
               loading.setValue(Boolean.FALSE);
               return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
         }

         if (!CoroutineScopeKt.isActive(scope)) {
            return Unit.INSTANCE;
         }
         loading.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      }
      case 1: {
         MutableState playing = (MutableState) this.arg4;
         ResultKt.throwOnFailure(result);
         MutableState error = (MutableState) this.arg3;
         List config = LiveTVPlayerKt.playbackSpeeds;
         // Fires only if no error is recorded yet, playback is on and the arg2 flag is true. A
         // second timeout therefore never overwrites the first message.
         if ((String) error.getValue() == null && (Boolean) playing.getValue() && (Boolean) ((MutableState) this.arg2).getValue()) {
            // For example, a stream name of "News" yields "Stream Timeout: News", while the
            // callback receives the bare "Stream Timeout".
            error.setValue("Stream Timeout: " + (String) this.arg0);
            ((Function1) this.arg1).invoke("Stream Timeout");
            playing.setValue(Boolean.FALSE);

            // Failures of the MPV stop command are ignored, so error and playing stay updated even
            // when the player cannot stop.
            try {
               ((MPV) this.arg5).command("stop");
            } catch (Exception e) {
            }
         }

         return Unit.INSTANCE;
      }
      case 2: {
         ResultKt.throwOnFailure(result);
         State mainState = (MutableState) this.arg2;
         List speeds = LiveTVPlayerKt.playbackSpeeds;
         ExoPlayer mainPlayer = (ExoPlayer) mainState.getValue();
         ExoPlayer syncedPlayer = (ExoPlayer) ((MutableState) this.arg3).getValue();
         // Acts only when the arg4 flag is on and both players exist.
         if ((Boolean) ((MutableState) this.arg4).getValue() && mainPlayer != null && syncedPlayer != null) {
            PlayerHolder syncState = (PlayerHolder) this.arg0;
            // Each int value is widened to long. Example: arg5 1500 and arg1 1000 give an offset
            // of 500. If the holder last stored 200, delta is 300.
            long offset = ((Number) ((MutableState) this.arg5).getValue()).intValue() - ((Number) ((MutableState) this.arg1).getValue()).intValue();
            long delta = offset - syncState.timestamp;
            // The offset is stored before seeking, so the next run measures only the further
            // change.
            syncState.timestamp = offset;
            if (delta != 0L) {
               try {
                  syncedPlayer.setPlaybackSpeed(1.0F);
                  // The synced player moves by delta only, not to an absolute position. From 10000
                  // with delta 300 it seeks to 10300, and from 100 with delta -300 the result -200
                  // is clamped to 0.
                  long position = syncedPlayer.getCurrentPosition() + delta;
                  syncedPlayer.seekTo(position >= 0L ? position : 0L);
               } catch (Throwable e) {
               }
            }

            // Runs whether or not a seek happened, so both players are captured on every
            // qualifying run.
            syncState.capture(mainPlayer, syncedPlayer);
         }

         return Unit.INSTANCE;
      }
      case 3: {
         MusicViewModel viewModel = (MusicViewModel) this.arg1;
         State selected = (MutableState) this.arg3;
         ResultKt.throwOnFailure(result);
         // Acts only when the arg2 flag is on and a song is selected.
         if ((Boolean) ((MutableState) this.arg2).getValue() && (Song) selected.getValue() != null) {
            // When the arg4 flag is off, the effect proceeds only if the selected song has the
            // same id as the captured song in arg0.
            if (!(Boolean) ((MutableState) this.arg4).getValue()) {
               Song song = (Song) selected.getValue();
               if (song == null || song.getId() != ((Song) this.arg0).getId()) {
                  return Unit.INSTANCE;
               }
            }

            Song current = ((PlaybackState2) ((State) this.arg5).getValue()).currentSong;
            Long currentId = current != null ? Long.valueOf(current.getId()) : null;
            Song selectedSong = (Song) selected.getValue();
            Long selectedId = selectedSong != null ? Long.valueOf(selectedSong.getId()) : null;
            // areEqual compares the boxed ids, which may be null. The view model is updated only
            // when the playing song differs from the selection, so repeat runs with the same song
            // do nothing.
            if (!Intrinsics.areEqual(currentId, selectedId)) {
               Song previous = (Song) selected.getValue();
               if (previous != null) {
                  previous.getId();
               }
               viewModel.setCurrentSong((Song) selected.getValue());
               // Related songs are loaded by the selected song's id right after it becomes
               // current.
               viewModel.loadRelatedSongs(((Song) selected.getValue()).getId());
            }
         }

         return Unit.INSTANCE;
      }
      case 4: {
         List fallback = (List) this.arg1;
         State uiState = (State) this.arg5;
         State service = (MutableState) this.arg3;
         ResultKt.throwOnFailure(result);
         // Needs the arg2 flag on and a bound playback service.
         if ((Boolean) ((MutableState) this.arg2).getValue() && (MusicPlaybackService) service.getValue() != null) {
            Collection playlist = (Collection) ((PlaybackState2) uiState.getValue()).playlist;
            // The UI playlist takes priority, and the captured list in arg1 is used only when that
            // playlist is empty.
            List effective = (List) (playlist.isEmpty() ? fallback : playlist);
            // The song in arg4 wins, and the captured song in arg0 is used only when arg4 is null.
            Song song = (Song) ((MutableState) this.arg4).getValue();
            if (song == null) {
               song = (Song) this.arg0;
            }

            if (!((Collection) effective).isEmpty()) {
               effective.size();
               song.getTitle();
               CollectionsKt.joinToString((Iterable) CollectionsKt.chunked((Iterable) effective, 5), ", ", "", "", -1, "...", null);
               effective.size();
               // The service is read again rather than reusing the earlier check, and the update
               // is skipped if it is null now.
               MusicPlaybackService playbackService = (MusicPlaybackService) service.getValue();
               if (playbackService != null) {
                  playbackService.updatePlaylist(effective, song);
               }
            } else {
               // Reached only when both the UI playlist and the fallback list are empty, so no
               // update is sent.
               Log.w("MusicPlayerScreen",
                     "LaunchedEffect: No playlist available to set - uiState.playlist.size="
                     + ((PlaybackState2) uiState.getValue()).playlist.size() + ", effectivePlaylist.size="
                     + fallback.size());
            }
         }

         return Unit.INSTANCE;
      }
      case 5: {
         ResultKt.throwOnFailure(result);
         Transition transition = (Transition) this.arg0;
         // Runs only after the transition has settled (current equals target) and either the back
         // stack is empty or the target is the entry in arg2.
         if (Intrinsics.areEqual(transition.getCurrentState(), transition.getTargetState())
               && (((NavHostController) this.arg1).getCurrentBackStackEntry() == null
               || Intrinsics.areEqual(transition.getTargetState(), (NavBackStackEntry) this.arg2))) {
            Iterable entries = (Iterable) (List) ((State) this.arg4).getValue();
            ComposeNavigator navigator = (ComposeNavigator) this.arg5;
            // Each entry in the arg4 list is reported to the navigator as finished.
            for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) entries) {
               navigator.onTransitionComplete(entry);
            }

            // Drop every tracked key that differs from the target route.
            MutableObjectFloatMap trackSet = (MutableObjectFloatMap) this.arg3;
            // metadata holds one control byte per slot, packed eight to a long. The last word is
            // excluded from lastGroup, so the scan covers words 0 through length minus 2.
            long[] control = trackSet.metadata;
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
               int group = 0;
               while (true) {
                  long word = control[group];
                  // The test is false only when every byte in the word is empty or deleted, and
                  // such groups are skipped whole.
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // Gives 8 slots for every group before the last and 7 for the last. For
                     // example, with lastGroup 2, group 0 computes ~(-2) = 1, which shifts to 0,
                     // so 8 slots. Group 2 computes ~0 = -1, which shifts to 1, so 7 slots.
                     int slots = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slots; slot++) {
                        // A control byte below 128 marks an occupied slot. The loop shifts word
                        // right by 8 after each slot, so the low byte is always the current slot.
                        if ((word & 0xffL) < 128L) {
                           int index = (group << 3) + slot;
                           Object key = trackSet.keys[index];
                           float weight = trackSet.values[index];
                           if (!Intrinsics.areEqual((String) key,
                                 ((NavBackStackEntry) transition.getTargetState()).getId())) {
                              // Removal writes the deleted marker 254 into the slot's byte and
                              // into the mirrored copy that the map keeps for wraparound. It also
                              // nulls the key. The local word was read before this write, so the
                              // scan of this group is unaffected.
                              trackSet._size--;
                              long[] currentControl = trackSet.metadata;
                              int capacity = trackSet._capacity;
                              int wordIndex = index >> 3;
                              int shift = (index & 7) << 3;
                              currentControl[(index - 7 & capacity) + (capacity & 7) >> 3] = currentControl[wordIndex] = currentControl[wordIndex]
                                    & ~(255L << shift) | 254L << shift;
                              trackSet.keys[index] = null;
                           }
                        }

                        word >>= 8;
                     }

                     // A group with fewer than 8 slots is the last one, so the scan ends after it.
                     if (slots != 8) {
                        return Unit.INSTANCE;
                     }
                  }

                  if (group == lastGroup) {
                     return Unit.INSTANCE;
                  }

                  group++;
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 6: {
         ResultKt.throwOnFailure(result);
         Context context = (Context) this.arg1;
         SttModel holder = (SttModel) this.arg0;
         ModelManager modelManager = (ModelManager) this.arg2;
         // The crash keys are reported before anything else, so they already reflect this model
         // before the accelerator is chosen.
         HttpFlagsUtil.reportSttCrashKeys(context, holder, modelManager);
         Map accelStates = AccelDetector.vendorLibraries;
         // The delegate is chosen from the model and the string in arg4. markPending records that
         // choice before the session is built, and commitAccelState runs only after creation
         // returns.
         SttProviderKind kind = AccelDetector.resolveDelegate(context, holder, (String) ((State) this.arg4).getValue());
         AccelDetector.markPending(context, holder, kind);
         Set executors = SttSession.WHISPER_LANGUAGES;
         // Every file path comes from the model manager: a VAD file, named ONNX and token files,
         // and a tokenizer directory. Which of them the session uses is decided inside
         // createSession.
         File vadFile = modelManager.getVadFile();
         File tokensFile = modelManager.modelFile("tokens.txt");
         File encoderFile = modelManager.modelFile("encoder.onnx");
         File decoderFile = modelManager.modelFile("decoder.onnx");
         File joinerFile = modelManager.modelFile("joiner.onnx");
         File modelFile = modelManager.modelFile("model.onnx");
         File convFrontendFile = modelManager.modelFile("conv_frontend.onnx");
         File cacheFile = modelManager.tokenizerDir();
         State language = (State) this.arg5;
         String languageValue = (String) language.getValue();
         EngineDefaults defaults = (EngineDefaults) this.arg3;
         // The language value from arg5 is passed through as is. The flag after the engine
         // defaults is true only when that value equals "auto".
         SttSession session = SttModelFactory.createSession(holder, vadFile, tokensFile, encoderFile, decoderFile,
               joinerFile, modelFile, convFrontendFile, cacheFile, languageValue, defaults.words, defaults.chars,
               defaults.maxSpeechSeconds, true, Intrinsics.areEqual((String) language.getValue(), "auto"), kind);
         SttProviderKind resolvedKind;
         // If no session was built, or it reports no actual provider, the resolved kind falls back
         // to the requested one.
         if (session == null || (resolvedKind = session.modelActualProvider) == null) {
            resolvedKind = kind;
         }

         AccelDetector.commitAccelState(context, holder, kind, resolvedKind);
         // The session, possibly null, is the body's result, and invoke returns it to the caller.
         return session;
      }
      default: {
         CoroutineScope scope = (CoroutineScope) this.arg0;
         ResultKt.throwOnFailure(result);
         ChannelListViewModel viewModel = (ChannelListViewModel) this.arg1;
         Mutex mutex = (Mutex) this.arg3;
         Ref.IntRef counter = (Ref.IntRef) this.arg4;
         // Three child coroutines start in the captured scope and run concurrently. They share the
         // same mutex and IntRef counter, so their coordination goes through those two objects.
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
               new ItemSyncJob(viewModel, (String) this.arg2, mutex, counter));
         // The two PageLoaders get identical arguments and differ only in the final byte, 0 or 1.
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
               new PageLoader((String) this.arg5, viewModel, (String) this.arg2, mutex, counter, null, (byte) 0));
         return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
               new PageLoader((String) this.arg5, viewModel, (String) this.arg2, mutex, counter, null, (byte) 1));
      }
      }
   }
}
