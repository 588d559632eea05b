/*
 * Guava Function that maps a MediaItem through one of six static MediaControllerImplBase methods,
 * each given the stored controller and the item, and returns that method's result; for example
 * kind 3 calls in1DTgyJ8BDXtJyfKb.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

import com.google.common.base.Function;

public final class pPNDMSFtxs1J5PVnRk implements Function {
	// Selects which delegate the switch in apply() calls.
	public final byte kind;
	public final MediaControllerImplBase base;

	public pPNDMSFtxs1J5PVnRk(MediaControllerImplBase base, byte kind) {
		this.kind = kind;
		this.base = base;
	}

	@Override
	public final Object apply(Object mediaItem) {
		byte kind = this.kind;
		MediaControllerImplBase base = this.base;
		// A non-MediaItem input throws ClassCastException here; null passes the cast and reaches
		// the delegate.
		MediaItem item = (MediaItem) mediaItem;
		switch (kind) {
			case 0:
				return MediaControllerImplBase.F4ACvKDjsudDhhcVel(base, item);
			case 1:
				return MediaControllerImplBase.Pw2XURD0B4t1qcAbdW(base, item);
			case 2:
				return MediaControllerImplBase.EL6TNit77p8giBmEhV(base, item);
			case 3:
				return MediaControllerImplBase.in1DTgyJ8BDXtJyfKb(base, item);
			case 4:
				return MediaControllerImplBase.AIjAVXSEf9pdG9mc7V(base, item);
			default:
				return MediaControllerImplBase.v6owtiv0OQY5H6FOAi(base, item);
		}
	}
}
