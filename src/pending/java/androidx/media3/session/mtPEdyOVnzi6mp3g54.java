/*
 * Runnable that holds a library session, a future and a controller; run passes all three, in that
 * order, to one of two static MediaLibrarySessionImpl methods chosen by kind.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

public final class mtPEdyOVnzi6mp3g54 implements Runnable {
	// Selects which delegate the switch in run() calls.
	public final byte kind;
	/**
	 * Raw type, so the future's value type is not checked here.
	 */
	public final ListenableFuture future;
	public final MediaLibrarySessionImpl session;
	public final MediaSession.ControllerInfo controller;

	public mtPEdyOVnzi6mp3g54(MediaLibrarySessionImpl sessionImpl, ListenableFuture future, MediaSession.ControllerInfo controller, byte kind) {
		this.session = sessionImpl;
		this.future = future;
		this.controller = controller;
		this.kind = kind;
	}

	@Override
	public final void run() {
		byte k = kind;
		MediaSession.ControllerInfo ctrl = controller;
		ListenableFuture fut = future;
		MediaLibrarySessionImpl session = this.session;
		switch (k) {
			case 0:
				MediaLibrarySessionImpl.q8hq5KAxlBOKoR29A5(session, fut, ctrl);
				return;
			// Kind 0 takes the first branch; every other value, negative bytes included, ends
			// here.
			default:
				MediaLibrarySessionImpl.rfu22LxK5AOLrFXUoK(session, fut, ctrl);
				return;
		}
	}
}
