/*
 * Acts as a lazy value source whose constructor byte picks the one value that invoke() builds. The
 * byte decides what happens. Kinds 0-3 read or join AppConfig values. Kind 4 polls NativeCodec's
 * manifest check, paced by AppConfig.retryDelays, and either returns an index into
 * UrlConfig.pinnedHashes or throws. Kind 5 turns the pinned hex hash at AppConfig.signerIndex into
 * bytes. Kinds 6-9 produce decrypted data, keys and a cipher name. Higher kinds return fresh or
 * fixed defaults, and any unlisted kind returns null.
 */
package app.core;

import android.os.Looper;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;

// import com.unity3d.services.core.di.ServiceProvider; (left out with kinds 17-28, see below)

import cv.tvplus.player.NativeCodec;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.functions.Function0;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;

public final class IndexedServiceSupplier implements Function0 {
    /**
     * Fixed per instance, so every invoke() takes the same branch, though branches that read
     * native state can still return different values or throw.
     */
    public final byte code;

    public IndexedServiceSupplier(byte code) {
        this.code = code;
    }

    @Override
    public final Object invoke() {
        switch (this.code) {
            case 0: return AppConfig.getConfig(0);
            case 1: return AppConfig.getConfig(1);
            case 2: return AppConfig.getConfig(2);
            // Passes the base URL, the literal "?key=" and the API key to HashUtils.concatThree in
            // that order.
            case 3: return HashUtils.concatThree((String) AppConfig.baseUrl.getValue(), "?key=", (String) AppConfig.apiKey.getValue());
            case 4: {
                String reason;
                boolean offMainThread;
                Looper mainLooper = Looper.getMainLooper();
                // With no main looper the comparison is null against the current thread, so the
                // caller counts as off the main thread.
                if ((mainLooper == null ? null : mainLooper.getThread()) != Thread.currentThread()) {
                    offMainThread = true;
                } else {
                    offMainThread = false;
                }
                NativeCodec nativeCodec = NativeCodec.INSTANCE;
                // -1 means the result is still pending; -2 and -3 are definite failures; a
                // non-negative value is an index.
                int info = nativeCodec.getManifestHash();
                // Poll again after each delay while the result is still pending; only sleeps off the main thread
                for (long j : AppConfig.retryDelays) {
                    if (info != -1) {
                        break;
                    }
                    // A zero delay re-polls at once even on the main thread, while a positive
                    // delay on the main thread ends the retries so that thread never sleeps.
                    if (j > 0) {
                        if (!offMainThread) {
                            break;
                        }
                        try {
                            Thread.sleep(j);
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag so code further up can still see the
                            // interruption, then stops retrying.
                            Thread.currentThread().interrupt();
                            break;
                        }
                    }
                    info = nativeCodec.getManifestHash();
                }
                // Only indexes inside pinnedHashes count as success; with three pinned hashes, 2
                // is returned but 3 falls through to the generic numeric reason.
                if (info >= 0 && info < UrlConfig.pinnedHashes.size()) {
                    return Integer.valueOf(info);
                }
                if (info != -3) {
                    if (info != -2) {
                        if (info != -1) {
                            reason = BuildHelpers.concatIntAndString(info, "code");
                        } else {
                            int position = nativeCodec.getPosition();
                            // Maps the native position 0-4 to cleared, trace, maps, thread and
                            // selfhook, and anything else to unknown; position 2 gives
                            // "risk:maps".
                            reason = "risk:".concat(position != 0 ? position != 1 ? position != 2 ? position != 3 ? position != 4 ? "unknown" : "selfhook" : "thread" : "maps" : "trace" : "cleared");
                        }
                    } else {
                        reason = "unreadable";
                    }
                } else {
                    reason = "untrusted";
                }
                // Every result that is not a valid index ends here, so callers never receive an
                // out-of-range index.
                throw new IllegalStateException("APK integrity verification failed: ".concat(reason).toString());
            }
            case 5: {
                String hex = (String) UrlConfig.pinnedHashes.get(((Number) AppConfig.signerIndex.getValue()).intValue());
                // A SHA-256 fingerprint is 64 hex characters; any other length throws
                // IllegalArgumentException.
                if (hex.length() == 64) {
                    byte[] fingerprint = new byte[32];
                    for (int i = 0; i < 32; i++) {
                        int offset = i * 2;
                        // The even character gives the high nibble and the odd one the low nibble,
                        // so "a3" becomes 0xA0 | 0x3 = 0xA3. digitToInt throws on a non-hex
                        // character.
                        fingerprint[i] = (byte) ((CharsKt.digitToInt(hex.charAt(offset + 1), 16) | (CharsKt.digitToInt(hex.charAt(offset), 16) << 4)) & 255);
                    }
                    return fingerprint;
                }
                Intrinsics.throwIllegalArgument("Invalid signer fingerprint");
                return null;
            }
            case 6: {
                NativeCodec nativeCodec = NativeCodec.INSTANCE;
                byte[] caps = nativeCodec.getCaps();
                try {
                    return AppConfig.decrypt(caps, (byte[]) AppConfig.secondaryKey.getValue());
                } finally {
                    // Zeroes the caps buffer whether decrypt returns or throws, so its raw bytes
                    // do not linger in this array.
                    Arrays.fill(caps, (byte) 0);
                }
            }
            case 7: return new SecretKeySpec((byte[]) AppConfig.key.getValue(), "ChaCha20");
            case 8: {
                // First transformation name the platform accepts
                for (Object candidate : CollectionsKt.listOf(new String[]{"ChaCha20-Poly1305", "ChaCha20/Poly1305/NoPadding"})) {
                    String name = (String) candidate;
                    Object result;
                    try {
                        result = Cipher.getInstance(name);
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (!(result instanceof Result.Failure)) {
                        return name;
                    }
                }
                return null;
            }
            case 9: {
                Object result;
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = "cvtv-datastore-backup-v1".getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    messageDigest.update(bytes);
                    // digest(input) appends the native data after the label, so the key is
                    // SHA-256(label followed by data), a 32-byte AES key. Any failure here yields
                    // null instead of throwing.
                    result = new SecretKeySpec(messageDigest.digest(NativeCodec.INSTANCE.getData()), "AES");
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                Object key = result instanceof Result.Failure ? null : result;
                if (key != null) {
                    return (SecretKeySpec) key;
                }
                return null;
            }
            // Builds a new registrar on each call, so callers never share one.
            case 10: return new SelectionRegistrarImpl();
            case 11: return null;
            // Kind 12 (SelectionStateKt.fqgfJP0XvsUMBqsh4U()) is left out: compose-foundation 1.11 has no
            // SelectionStateKt, and nothing builds kind 12; see README.
            case 13: return null;
            case 14: return Float.valueOf(0.0F);
            case 15: return Float.valueOf(0.0F);
            case 16: return Boolean.FALSE;
            // Kinds 17-28 and the default kind are left out (README): Unity Ads' ServiceProvider lambdas under
            // obfuscated names, which no real member name reaches; nothing builds them. They give null, as 11 and 13 do.
            /*
            case 17: return ServiceProvider.cFEKfjbS6UY3ibl1yE();
            case 18: return ServiceProvider.w4BZOOljbHiocr5BWV();
            case 19: return ServiceProvider.tKQE6XDepM8HIkgMTV();
            case 20: return ServiceProvider.l83je5kztepIC45zYl();
            case 21: return ServiceProvider.r3mFwqWd69N2Zand79();
            case 22: return ServiceProvider.q8hq5KAxlBOKoR29A5();
            case 23: return ServiceProvider.SdnSwpyP2fTCIfOBok();
            case 24: return ServiceProvider.jOsuKThaWiAI6sroGy();
            case 25: return ServiceProvider.abx0GD8NpTXwMeHLEZ();
            case 26: return ServiceProvider.wdhR1DRuLDAwtNlqRX();
            case 27: return ServiceProvider.hXY4itPke1QVrbAcw8();
            case 28: return ServiceProvider.myWgEubVu0boTjyeyw();
            default: return ServiceProvider.kZ4ruX7W5IPutEDcz7();
            */
            default: return null;
        }
    }
}
