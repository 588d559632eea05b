/*
 * Holds a session stub and two ints and acts as three callbacks; each entry point adds its own
 * arguments and forwards to a different static MediaSessionStub method, with no kind to choose
 * between branches.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import java.util.List;

public final class r3mFwqWd69N2Zand79 implements MediaSessionStub.ControllerPlayerTask, MediaSessionStub.MediaItemPlayerTask, Consumer {
	public final MediaSessionStub stub;
	public final int p2;
	public final int p3;

	@Override
	public void run(PlayerWrapper player, MediaSession.ControllerInfo controller, List matchedItems) {
		MediaSessionStub.d5hdxnFNlAcqI5xIDR(stub, p2, p3, player, controller, matchedItems);
	}

	public r3mFwqWd69N2Zand79(MediaSessionStub stub, int p2, int p3) {
		this.stub = stub;
		this.p2 = p2;
		this.p3 = p3;
	}

	@Override
	public void run(PlayerWrapper player, MediaSession.ControllerInfo controller) {
		MediaSessionStub.VKOQ2lo4ueeMN7hwJc(stub, p2, p3, player, controller);
	}

	@Override
	public void accept(Object o) {
		// The accepted value must be a PlayerWrapper, or the cast throws.
		PlayerWrapper player = (PlayerWrapper) o;
		MediaSessionStub.hXY4itPke1QVrbAcw8(stub, p2, p3, player);
	}
}
