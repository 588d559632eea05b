/*
 * Pairs a platform media route with its id; callback stays null until assigned, since the
 * constructor leaves it unset.
 */
package app.core;

import android.media.MediaRouter;
import androidx.mediarouter.media.MediaRouteDescriptor;

public final class RouteHolder {
   public MediaRouteDescriptor callback;
   public final MediaRouter.RouteInfo routeInfo;
   public final String routeId;

   public RouteHolder(MediaRouter.RouteInfo routeInfo, String routeId) {
      this.routeInfo = routeInfo;
      this.routeId = routeId;
   }
}
