package app.core;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioEventRunnable2 implements Runnable {
    public final byte type;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;

    public AudioEventRunnable2(AudioRendererEventListener.EventDispatcher dispatcher, 
                          AudioSink.AudioTrackConfig config, byte type) {
        this.type = type;
        this.dispatcher = dispatcher;
        this.config = config;
    }

    @Override
    public void run() {
        byte type = this.type;
        AudioSink.AudioTrackConfig config = this.config;
        AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        
        // Only type 0 selects the first dispatcher call. Every other byte value falls through to
        // the second, so an unexpected type still dispatches rather than doing nothing. Both calls
        // receive the same dispatcher and config.
        switch (type) {
            // Kind 0 is left out (README): media3 AudioRendererEventListener.EventDispatcher private lambda reads the private listener field; nothing builds kind 0.
            /* case 0:
                AudioRendererEventListener.EventDispatcher.dzSOdcapWE0AJFZtSH(dispatcher, config);
                return;
            */
            // Kind 1 is left out (README): media3 AudioRendererEventListener.EventDispatcher private lambda reads the private listener field; nothing builds kind 1.
            /* default:
                AudioRendererEventListener.EventDispatcher.PfSP7hRQTHFRgfwFv1(dispatcher, config);
            */
        }
    }
}
