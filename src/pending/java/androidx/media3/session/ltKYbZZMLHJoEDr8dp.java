/*
 * Feeds a legacy controller and a captured ControllerInfo to each MediaController.Listener it is
 * given, with the byte picking one of four static helpers on MediaControllerImplLegacy. It fits
 * any caller that applies a Consumer to listeners, and the same captured pair reaches every
 * listener it is applied to.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class ltKYbZZMLHJoEDr8dp implements Consumer {
    /**
     * Values 0, 1 and 2 have their own helpers; 3 and every other value, negative ones included,
     * use the default.
     */
    public final byte Pw2XURD0B4t1qcAbdW;
    public final MediaControllerImplLegacy oMgeOT3E0eAEcKzhC1;
    /**
     * Captured when the Consumer is built, so listeners receive this ControllerInfo even if the
     * controller later holds a different one.
     */
    public final MediaControllerImplLegacy.ControllerInfo jOsuKThaWiAI6sroGy;

    public ltKYbZZMLHJoEDr8dp(MediaControllerImplLegacy mediaControllerImplLegacy, MediaControllerImplLegacy.ControllerInfo controllerInfo, byte b) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.oMgeOT3E0eAEcKzhC1 = mediaControllerImplLegacy;
        this.jOsuKThaWiAI6sroGy = controllerInfo;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaControllerImplLegacy mediaControllerImplLegacy = this.oMgeOT3E0eAEcKzhC1;
        MediaControllerImplLegacy.ControllerInfo controllerInfo = this.jOsuKThaWiAI6sroGy;
        // A listener of any other type throws ClassCastException here, before a branch is chosen.
        MediaController.Listener listener = (MediaController.Listener) obj;
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaControllerImplLegacy.jH5sQpOLq91R6A0y6X(mediaControllerImplLegacy, controllerInfo, listener);
                return;
            case 1:
                MediaControllerImplLegacy.ptQYWhrmsWfJxh4s3w(mediaControllerImplLegacy, controllerInfo, listener);
                return;
            case 2:
                MediaControllerImplLegacy.jV5qxWqEW5qnH1MGXi(mediaControllerImplLegacy, controllerInfo, listener);
                return;
            default:
                MediaControllerImplLegacy.zOOLl8p2UvLg3e5F6W(mediaControllerImplLegacy, controllerInfo, listener);
                return;
        }
    }
}
