package app.core;

// import com.unity3d.ads.adplayer.WebViewAdPlayer; (left out with every kind, see below)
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
        // Kinds 0, 1 and the other kinds are left out (README): Unity Ads' WebViewAdPlayer lambdas under obfuscated
        // names, which no real member name reaches; nothing builds ByteArrayTask.
        /*
        switch (this.kind) {
            case 0:
                return WebViewAdPlayer.dzSOdcapWE0AJFZtSH(this.data);
            case 1:
                return WebViewAdPlayer.EygNpP5QQLZqvsQ7ZA(this.data);
        }
        return WebViewAdPlayer.ZVZCp1erxFFIMsqYzk(this.data);
        */
        return null;
    }
}
