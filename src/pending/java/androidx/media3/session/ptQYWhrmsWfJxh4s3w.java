/*
 * Remote session task holding a controller and two ints; run passes them, then the IMediaSession
 * and sequence number, to one of three static MediaControllerImplBase methods: kind 0 to
 * wDVf2NFe6yfeT2gqxS, 1 to sV1rEVt6qTBIn4BGtO, anything else to VKOQ2lo4ueeMN7hwJc.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class ptQYWhrmsWfJxh4s3w implements MediaControllerImplBase.RemoteSessionTask {
	// Selects which delegate the switch in run() calls.
	public final byte kind;
	public final int p2;
	public final int width;
	public final MediaControllerImplBase base;

	public ptQYWhrmsWfJxh4s3w(MediaControllerImplBase base, int width, int p2, byte kind) {
		this.kind = kind;
		this.base = base;
		this.width = width;
		this.p2 = p2;
	}

	@Override
	public final void run(IMediaSession session, int seq) throws RemoteException {
		switch (kind) {
			case 0:
				MediaControllerImplBase.wDVf2NFe6yfeT2gqxS(base, width, p2, session, seq);
				return;
			case 1:
				MediaControllerImplBase.sV1rEVt6qTBIn4BGtO(base, width, p2, session, seq);
				return;
			default:
				MediaControllerImplBase.VKOQ2lo4ueeMN7hwJc(base, width, p2, session, seq);
				return;
		}
	}
}
