/*
 * Immutable description of one media item for display: its texts, image, identifiers, flags and
 * category.
 */
package app.core;

public final class MediaItemInfo {

   public final String badge;
   public final String category;
   public final String contentId;
   public final String imageUrl;
   public final boolean playable;
   public final String subtitle;
   public final String title;
   public final boolean visible;


   public MediaItemInfo(String title, String subtitle, boolean visible, boolean playable, String imageUrl, String contentId, String badge, String category) {
      // getClass() throws NullPointerException when contentId or badge is null, so both are
      // required; the other strings may be null.
      contentId.getClass();
      badge.getClass();
      this.title = title;
      this.subtitle = subtitle;
      this.visible = visible;
      this.playable = playable;
      this.imageUrl = imageUrl;
      this.contentId = contentId;
      this.badge = badge;
      this.category = category;
   }
}
