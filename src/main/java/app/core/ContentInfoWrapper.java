/*
 * Exposes an Android ContentInfo's source, clip and flags, plus the wrapped object.
 */
package app.core;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
   int getSource();

   ClipData getClip();

   int getFlags();

   ContentInfo getWrapped();
}
