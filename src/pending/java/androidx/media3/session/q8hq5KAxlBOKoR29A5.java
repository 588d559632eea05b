/*
 * Carries a media id, a page number and library params for two task roles. As a remote controller
 * task it always calls one MediaLibrarySessionImpl method with the callback and sequence number.
 * As a controller task it casts the controller to a browser and calls one of two
 * MediaControllerStub methods.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class q8hq5KAxlBOKoR29A5 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
	// Selects which delegate the switch in run(MediaControllerImplBase) calls.
	public final byte kind;
	public final String id;
	public final int page;
	public final MediaLibraryService.LibraryParams params;

	@Override
	public void run(MediaSession.ControllerCb cb, int seq) throws RemoteException {
		int p = page;
		MediaLibraryService.LibraryParams ps = params;
		MediaLibrarySessionImpl.hgAsCZveui0K9Nc4me(id, p, ps, cb, seq);
	}

	public q8hq5KAxlBOKoR29A5(String id, int page, MediaLibraryService.LibraryParams params, byte kind) {
		this.kind = kind;
		this.id = id;
		this.page = page;
		this.params = params;
	}

	@Override
	public void run(MediaControllerImplBase base) {
		switch (kind) {
			case 0:
				MediaLibraryService.LibraryParams params = this.params;
				// Throws ClassCastException unless the controller is a MediaBrowserImplBase.
				MediaBrowserImplBase browser = (MediaBrowserImplBase) base;
				MediaControllerStub.ptQYWhrmsWfJxh4s3w(id, page, params, browser);
				return;
			default:
				MediaLibraryService.LibraryParams ps = this.params;
				MediaBrowserImplBase mb = (MediaBrowserImplBase) base;
				MediaControllerStub.SBuWJ6hkhjgiyaRKjM(id, page, ps, mb);
		}
	}
}
