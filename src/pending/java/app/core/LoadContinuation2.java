/*
 * Coroutine continuation that resumes AlbumArtistRepository.load. On resume it stores the result,
 * flags the label and calls load again with itself, boxing any result that did not suspend.
 */
package app.core;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Continuation used by {@link AlbumArtistRepository}'s suspending load.
 */
public final class LoadContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final AlbumArtistRepository owner;

   public LoadContinuation2(AlbumArtistRepository albumArtistRepository, ContinuationImpl bCont) {
      super(bCont);
      this.owner = albumArtistRepository;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the sign bit tells load that this continuation is resuming rather than starting a
      // new call.
      this.label = this.label | Integer.MIN_VALUE;
      Object loaded = this.owner.load(0L, this);
      return loaded == CoroutineSingletons.COROUTINE_SUSPENDED ? loaded : ResultBoxesKt.boxResult(loaded);
   }
}
