/*
 * Binds a browser, a String, an int and LibraryParams so they can be delivered to each
 * MediaBrowser.Listener passed to accept(). The kind byte picks between two static
 * MediaBrowserImplBase methods that take the same five arguments in the same order, so the
 * branches differ only in which method runs.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class PfSP7hRQTHFRgfwFv1 implements Consumer {
    // Selects which call accept() dispatches to.
    public final byte Pw2XURD0B4t1qcAbdW;
    public final MediaBrowserImplBase oMgeOT3E0eAEcKzhC1;
    public final String jOsuKThaWiAI6sroGy;
    public final int zOOLl8p2UvLg3e5F6W;
    public final MediaLibraryService.LibraryParams EmezeNwbUisRTlu3aX;

    /**
     * The caller supplies the kind; any value other than 0 selects DZUrPuhYN4QpgaV32M.
     */
    public PfSP7hRQTHFRgfwFv1(MediaBrowserImplBase mediaBrowserImplBase, String str, int i, MediaLibraryService.LibraryParams libraryParams, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = mediaBrowserImplBase;
        this.jOsuKThaWiAI6sroGy = str;
        this.zOOLl8p2UvLg3e5F6W = i;
        this.EmezeNwbUisRTlu3aX = libraryParams;
    }

    @Override
    public final void accept(Object obj) {
        // The listener is cast on every call, so an object that is not a MediaBrowser.Listener
        // throws ClassCastException.
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaBrowserImplBase mediaBrowserImplBase = this.oMgeOT3E0eAEcKzhC1;
                MediaLibraryService.LibraryParams libraryParams = this.EmezeNwbUisRTlu3aX;
                MediaBrowserImplBase.koeh4cTuu7L2fbNE8l(mediaBrowserImplBase, this.jOsuKThaWiAI6sroGy, this.zOOLl8p2UvLg3e5F6W, libraryParams, (MediaBrowser.Listener) obj);
                return;
            default:
                MediaBrowserImplBase browserImpl = this.oMgeOT3E0eAEcKzhC1;
                MediaLibraryService.LibraryParams browseParams = this.EmezeNwbUisRTlu3aX;
                MediaBrowserImplBase.DZUrPuhYN4QpgaV32M(browserImpl, this.jOsuKThaWiAI6sroGy, this.zOOLl8p2UvLg3e5F6W, browseParams, (MediaBrowser.Listener) obj);
                return;
        }
    }
}
