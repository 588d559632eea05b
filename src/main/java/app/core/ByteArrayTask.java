package app.core;

import com.unity3d.ads.adplayer.WebViewAdPlayer;
import kotlin.jvm.functions.Function0;

public final class ByteArrayTask implements Function0 {
    public final byte kind;
    public final byte[] data;

    public ByteArrayTask(byte[] data, byte kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 select their own call; every other kind value falls through to the last
        // call.
        switch (this.kind) {
            case 0:
                return WebViewAdPlayer.dzSOdcapWE0AJFZtSH(this.data);
            case 1:
                return WebViewAdPlayer.EygNpP5QQLZqvsQ7ZA(this.data);
        }
        return WebViewAdPlayer.ZVZCp1erxFFIMsqYzk(this.data);
    }
}
