package app.core;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher;

public final class AudioEventRunnable implements Runnable {
    public final byte mode;
    public final DecoderCounters counters;
    public final EventDispatcher dispatcher;

    public AudioEventRunnable(EventDispatcher eventDispatcher, DecoderCounters decoderCounters, byte b) {
        this.mode = b;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 makes the first dispatcher call. Every other value makes the second, with the
        // same dispatcher and counters.
        switch (this.mode) {
            // Kind 0 is left out (README): media3 AudioRendererEventListener.EventDispatcher private lambda reads the private listener field; nothing builds kind 0.
            /* case 0:
                EventDispatcher.EygNpP5QQLZqvsQ7ZA(this.dispatcher, this.counters);
                return;
            */
            // Kind 1 is left out (README): media3 AudioRendererEventListener.EventDispatcher private lambda reads the private listener field; nothing builds kind 1.
            /* default:
                EventDispatcher.BKlRxusYMqJ3AAGzuF(this.dispatcher, this.counters);
                return;
            */
        }
    }
}
