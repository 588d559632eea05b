/*
 * Wraps a SessionError as a MediaSessionImpl.RemoteControllerTask: run passes the stored error,
 * the controller callback and the sequence number to one of three static MediaSessionImpl methods,
 * picked by kind.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class mYCCCPAQsX5eCVhnVP implements MediaSessionImpl.RemoteControllerTask {
	// Selects which delegate the switch in run() calls.
	public final byte kind;
	public final SessionError error;

	public mYCCCPAQsX5eCVhnVP(SessionError error, byte kind) {
		this.kind = kind;
		this.error = error;
	}

	@Override
	public final void run(MediaSession.ControllerCb cb, int seq) throws RemoteException {
		byte k = kind;
		SessionError err = error;
		switch (k) {
			case 0:
				MediaSessionImpl.sxdV1nVMVxu4wjxfmM(err, cb, seq);
				return;
			case 1:
				MediaSessionImpl.Knkhv93iIvBf2GwxNX(err, cb, seq);
				return;
			// Every kind other than 0 and 1 lands here.
			default:
				MediaSessionImpl.BKlRxusYMqJ3AAGzuF(err, cb, seq);
				return;
		}
	}
}
