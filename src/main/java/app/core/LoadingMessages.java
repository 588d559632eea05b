/*
 * Holds two fixed lists of progress lines, facts and tips for loading screens. Nothing here
 * chooses between them or sets their order of display, so callers pick an entry and decide the
 * timing.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class LoadingMessages {
   public static final List startupMessages = CollectionsKt.listOf(
      new String[]{"Setting up your account and preferences", "Optimizing your streaming experience", "Finding the fastest server near you", "Tuning in for the best picture quality", "Loading live TV, movies, music & more", "Lining up tonight's live events", "Warming up thousands of channels", "Syncing your watchlist and favorites", "Grab some popcorn \u2014 almost ready", "Polishing the pixels just for you", "Rolling out the red carpet", "Dimming the lights for movie night", "Almost showtime", "Did you know? You can catch live sports in HD", "Did you know? Lumora Play works on your TV, phone and tablet", "Did you know? New shows and channels are added all the time", "Tip: A stronger Wi-Fi signal makes streaming smoother", "Tip: Use search to jump straight to what you love", "Tip: Browse by category to discover something new"}
   );
   /**
    * Ten entries; the Wi-Fi tip also appears in startupMessages, so a caller drawing from both
    * lists can show it twice. listOf yields a read-only List.
    */
   public static final List retryMessages = CollectionsKt.listOf(
      new String[]{"Almost there \u2014 thanks for your patience", "Still working on it, hang tight", "Just a few more moments", "Good things take a little time", "Fetching the freshest content for you", "Hang tight \u2014 lining everything up for you", "Thanks for waiting \u2014 the good stuff is on its way", "Still here with you \u2014 almost ready", "Tip: A stronger Wi-Fi signal makes streaming smoother", "Tip: Moving closer to your router can speed things up"}
   );
}
