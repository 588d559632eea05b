package app.core;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/**
 * Runnable that passes a stored exception to an audio event dispatcher.
 */
public final class AudioErrorReporter implements Runnable {
	public final byte kind;
	public final AudioRendererEventListener.EventDispatcher dispatcher;
	public final Exception exception;

	public AudioErrorReporter(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, byte b) {
		this.kind = b;
		this.dispatcher = eventDispatcher;
		this.exception = exc;
	}

	@Override
	public final void run() {
		byte b = this.kind;
		Exception exc = this.exception;
		AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
		// Kind 0 calls the first dispatcher method; every other kind calls the second.
		switch (b) {
			// Kind 0 is left out (README): media3 AudioRendererEventListener.EventDispatcher private lambda reads the private listener field; nothing builds kind 0.
			/* case 0:
				AudioRendererEventListener.EventDispatcher.jV5qxWqEW5qnH1MGXi(eventDispatcher, exc);
				return;
			*/
			// Kind 1 is left out (README): media3 AudioRendererEventListener.EventDispatcher private lambda reads the private listener field; nothing builds kind 1.
			/* default:
				AudioRendererEventListener.EventDispatcher.oMgeOT3E0eAEcKzhC1(eventDispatcher, exc);
				return;
			*/
		}
	}
}
