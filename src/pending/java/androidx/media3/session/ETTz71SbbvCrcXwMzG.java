/*
 * Packages a String, two ints and a LibraryParams into a MediaSessionStub.SessionTask so the call
 * can be run later against a session and controller. run() passes all four stored values, plus its
 * own three arguments, to one of two static MediaSessionStub methods chosen by the kind byte: 0
 * picks the first, and every other value picks the second. Both branches cast the session to
 * MediaLibrarySessionImpl, so the task only works with a library session.
 */
package androidx.media3.session;

public final class ETTz71SbbvCrcXwMzG implements MediaSessionStub.SessionTask {

    public final String oMgeOT3E0eAEcKzhC1;
    public final int jOsuKThaWiAI6sroGy;
    public final int zOOLl8p2UvLg3e5F6W;
    public final MediaLibraryService.LibraryParams EmezeNwbUisRTlu3aX;
    // Selects which stub call run() makes.
    public final byte Pw2XURD0B4t1qcAbdW;

    public ETTz71SbbvCrcXwMzG(String sessionId, int pageNumber, int pageSize, MediaLibraryService.LibraryParams libraryParams, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = sessionId;
        this.jOsuKThaWiAI6sroGy = pageNumber;
        this.zOOLl8p2UvLg3e5F6W = pageSize;
        this.EmezeNwbUisRTlu3aX = libraryParams;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl,
                            MediaSession.ControllerInfo controllerInfo, int i) {
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                // If run() is given a plain MediaSessionImpl, the cast throws ClassCastException
                // before the stub method is entered.
                return MediaSessionStub.jyiSAHX4Ir1DCawHg4(
                        this.oMgeOT3E0eAEcKzhC1,
                        this.jOsuKThaWiAI6sroGy,
                        this.zOOLl8p2UvLg3e5F6W,
                        this.EmezeNwbUisRTlu3aX,
                        (MediaLibrarySessionImpl) mediaSessionImpl,
                        controllerInfo,
                        i
                );
            // Every kind other than 0, such as 1 or -1, reaches this branch.
            default:
                return MediaSessionStub.VuggMioByHUZKYD6u6(
                        this.oMgeOT3E0eAEcKzhC1,
                        this.jOsuKThaWiAI6sroGy,
                        this.zOOLl8p2UvLg3e5F6W,
                        this.EmezeNwbUisRTlu3aX,
                        (MediaLibrarySessionImpl) mediaSessionImpl,
                        controllerInfo,
                        i
                );
        }
    }
}
