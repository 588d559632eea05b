/*
 * Remote session task that carries a surface callback and two ints; run forwards them with the
 * IMediaSession and sequence number to one of two static SurfaceCallback methods, kind 0 to the
 * first and any other value to the second.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class nYxpODrF6B2a73QIFm implements MediaControllerImplBase.RemoteSessionTask {
	// Selects which delegate the switch in run() calls.
	public final byte kind;
	public final int p2;
	public final int width;
	public final MediaControllerImplBase.SurfaceCallback surfaceCallback;

	public nYxpODrF6B2a73QIFm(MediaControllerImplBase.SurfaceCallback surfaceCallback, int width, int p2, byte kind) {
		this.kind = kind;
		this.surfaceCallback = surfaceCallback;
		this.width = width;
		this.p2 = p2;
	}

	@Override
	public final void run(IMediaSession iSession, int seq) throws RemoteException {
		byte k = this.kind;
		int pp2 = this.p2;
		int w = this.width;
		MediaControllerImplBase.SurfaceCallback sb = this.surfaceCallback;
		switch (k) {
			case 0:
				MediaControllerImplBase.SurfaceCallback.fqgfJP0XvsUMBqsh4U(sb, w, pp2, iSession, seq);
				return;
			default:
				MediaControllerImplBase.SurfaceCallback.rhX8YioBegr6AUv9Lo(sb, w, pp2, iSession, seq);
				return;
		}
	}
}
