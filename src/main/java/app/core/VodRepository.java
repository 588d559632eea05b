/*
 * Declares suspending and flow-returning operations on stored bookmark entries keyed by vod id,
 * plus static helpers that fill in a defaulted timestamp. Callers pass a bit mask marking which
 * arguments were left out. When the timestamp bit is set, the helpers replace the timestamp with
 * the current time and then call the interface method. DefaultImpls only forwards to those
 * helpers.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface VodRepository {
   /**
    * Each suspend operation takes its continuation last and returns Object, which is either the
    * result or the suspension marker.
    */
   Object loadItems(Continuation<? super List<BookmarkEntity>> completion);

   Flow observeBookmark(int vodId);

   Flow observeIsBookmarked(int vodId);

   Flow observeBookmarkedVodIds();

   Flow observeBookmarksByNewest();

   Object saveItem(BookmarkEntity item, Continuation<? super Unit> completion);

   Object removeItem(int vodId, Continuation<? super Unit> completion);

   Object updateRemarks(int vodId, String remarks, long timestamp, Continuation<? super Unit> completion);

   Object updateEpisodeMetadata(int vodId, String remarks, int episodeCount, String episodeSignature, String latestEpisodeName, long timestamp, Continuation<? super Unit> completion);

   static Object updateRemarksDefaults(VodRepository repository, int vodId, String remarks, long timestamp, Continuation completion, int mask, Object obj) {
      if (obj == null) {
         // Bit 4 marks the third argument, timestamp. With mask 4 a passed 0 becomes
         // System.currentTimeMillis(), while mask 0 keeps the given value.
         if ((mask & 4) != 0) {
            timestamp = System.currentTimeMillis();
         }

         return repository.updateRemarks(vodId, remarks, timestamp, completion);
      } else {
         // A non-null final argument means a super call with default arguments, which is reported
         // and yields null instead of an update.
         ErrorReporter2.report("Super calls with default arguments not supported in this target, function: updateRemarks");
         return null;
      }
   }

   static Object updateEpisodeMetadataDefaults(
      VodRepository repository, int vodId, String remarks, int episodeCount, String episodeSignature, String latestEpisodeName, long timestamp, Continuation completion, int mask, Object obj
   ) {
      if (obj == null) {
         // Bit 32 marks the sixth argument, timestamp, counting vodId as bit 1; any other set bit
         // leaves its argument as passed.
         if ((mask & 32) != 0) {
            timestamp = System.currentTimeMillis();
         }

         return repository.updateEpisodeMetadata(vodId, remarks, episodeCount, episodeSignature, latestEpisodeName, timestamp, completion);
      } else {
         ErrorReporter2.report("Super calls with default arguments not supported in this target, function: updateEpisodeMetadata");
         return null;
      }
   }

   public static final class DefaultImpls {
      public static Object updateRemarks(VodRepository repository, int vodId, String remarks, long timestamp, Continuation completion, int mask, Object obj) {
         return updateRemarksDefaults(repository, vodId, remarks, timestamp, completion, mask, obj);
      }

      public static Object updateEpisodeMetadata(
         VodRepository repository,
         int vodId,
         String remarks,
         int episodeCount,
         String episodeSignature,
         String latestEpisodeName,
         long timestamp,
         Continuation completion,
         int mask,
         Object obj
      ) {
         return updateEpisodeMetadataDefaults(
            repository, vodId, remarks, episodeCount, episodeSignature, latestEpisodeName, timestamp, completion, mask, obj
         );
      }
   }
}
