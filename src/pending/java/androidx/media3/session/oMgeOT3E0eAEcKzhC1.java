/*
 * Executor adapter that does not run the task itself: execute passes the runnable, together with
 * the stored target, to a static method on the target's class, chosen by kind.
 */
package androidx.media3.session;

import java.util.concurrent.Executor;

public final class oMgeOT3E0eAEcKzhC1 implements Executor {
	// Selects which delegate the switch in execute() calls.
	public final byte kind;
	/**
	 * Its runtime class must match kind: 0 MediaControllerHolder, 1 MediaLibrarySessionImpl, 2
	 * MediaNotificationManager, 3 MediaSessionImpl, 4 MediaSessionLegacyStub, anything else
	 * MediaSessionStub; otherwise the cast in execute throws.
	 */
	public final Object target;

	public oMgeOT3E0eAEcKzhC1(Object target, byte kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void execute(Runnable runnable) {
		byte kindCopy = kind;
		Object obj = target;
		switch (kindCopy) {
			case 0:
				MediaControllerHolder.jV5qxWqEW5qnH1MGXi((MediaControllerHolder) obj, runnable);
				return;
			case 1:
				MediaLibrarySessionImpl.CodNrNHWmT2WiyyTOU((MediaLibrarySessionImpl) obj, runnable);
				return;
			case 2:
				MediaNotificationManager.EygNpP5QQLZqvsQ7ZA((MediaNotificationManager) obj, runnable);
				return;
			case 3:
				MediaSessionImpl.TK4riF2N2lqIzbBMCe((MediaSessionImpl) obj, runnable);
				return;
			case 4:
				MediaSessionLegacyStub.BKlRxusYMqJ3AAGzuF((MediaSessionLegacyStub) obj, runnable);
				return;
			default:
				MediaSessionStub.ftrjSZ4BV3iyxTOOIQ((MediaSessionStub) obj, runnable);
				return;
		}
	}
}
