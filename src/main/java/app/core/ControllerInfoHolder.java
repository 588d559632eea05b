/*
 * Lets a caller store and later read the current media session ControllerInfo.
 */
package app.core;

import androidx.media3.session.MediaSession.ControllerInfo;

public interface ControllerInfoHolder {
    void setCurrentControllerInfo(ControllerInfo controllerInfo);

    ControllerInfo getCurrentControllerInfo();
}
