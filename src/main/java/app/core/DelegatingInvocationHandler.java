package app.core;

import androidx.media3.ui.PlayerView;

// import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge; (left out with kind 0, see below)

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Proxy handler whose kind picks the receiver: 0 expects an OfferwallAdapterBridge target,
 * anything else a PlayerView, so a mismatched target fails with ClassCastException on first call.
 */
public final class DelegatingInvocationHandler implements InvocationHandler {
    public final byte kind;
    public final Object target;

    public DelegatingInvocationHandler(Object obj, byte b2) {
        this.kind = b2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException,
            NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        byte b2 = this.kind;
        Object obj = this.target;
        // Kind 0 forwards to the offerwall bridge, any other kind to the player view
        switch (b2) {
            case 0:
                // Proxy, method and args pass through unchanged, and the delegate's result is
                // returned as is.
                // Kind 0 is left out (README): a Unity Ads OfferwallAdapterBridge lambda under an obfuscated name that no real member name reaches; nothing builds kind 0.
                /* return OfferwallAdapterBridge.fqgfJP0XvsUMBqsh4U((OfferwallAdapterBridge) obj, proxy, method, args); */
                return null;
            default:
                // Kind 1 is left out (README): it is media3 PlayerView's private lambda$new$0 (no public member reaches it); nothing builds kind 1.
                /*
                return PlayerView.rhX8YioBegr6AUv9Lo((PlayerView) obj, proxy, method, args);
                */
                return null;
        }
    }
}
