package app.core;

import ads_mobile_sdk.tz2;

import android.os.SystemClock;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Three unrelated uses share these fields, and the way the object was set up decides their types.
 * Mixing uses throws ClassCastException.
 */
public final class SignalCipherCallback implements SignalCallbacks, SignalCipher {
    // Cached outline, completion flag or ciphertext buffer
    public Object cached;
    // Shape, cipher key or clock
    public Object primary;
    // Packed size, nonce counter or start time
    public long value;
    // Layout direction, cipher or continuation
    public Object secondary;
    // Draw scope, nonce prefix or signal result
    public Object tertiary;

    /**
     * The counter builds the nonce and then advances, so each call gets a fresh nonce.
     * Synchronization stops two threads from encrypting under the same counter value.
     */
    @Override // app.core.SignalCipher
    public synchronized void encrypt(ByteBuffer input, ByteBuffer output)
            throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, ShortBufferException {
        // Kind cipher (encrypt) is left out (README): needs NonceUtils.createNonce, a private Tink member no public member reaches; nothing builds kind cipher (encrypt).
        /*
        ((Cipher) this.secondary).init(1, (SecretKeySpec) this.primary, NonceUtils.createNonce((byte[]) this.tertiary, this.value, true));
        // Advancing before doFinal means a failed encryption still uses up its counter value, so
        // that nonce is never used again.
        this.value += 1;
        ((Cipher) this.secondary).doFinal(input, output);
        */
    }

    @Override // app.core.SignalCipher
    public void encryptDetached(ByteBuffer input, ByteBuffer trailer, ByteBuffer output)
            throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, ShortBufferException {
        // Kind cipher (encryptDetached) is left out (README): needs NonceUtils.createNonce, a private Tink member no public member reaches; nothing builds kind cipher (encryptDetached).
        /*
        synchronized (this) {
            ((Cipher) this.secondary).init(1, (SecretKeySpec) this.primary, NonceUtils.createNonce((byte[]) this.tertiary, this.value, false));
            this.value++;
            // A non-empty trailer is finalised after the input, so output receives both in order.
            // With an empty trailer, the input alone finishes the operation.
            if (trailer.hasRemaining()) {
                ((Cipher) this.secondary).update(input, output);
                ((Cipher) this.secondary).doFinal(trailer, output);
            } else {
                ((Cipher) this.secondary).doFinal(input, output);
            }
        }
        */
    }

    @Override // app.core.SignalCipher
    public ByteBuffer getCiphertext() {
        // The caller gets a read-only view with its own position, so reading it never moves the
        // stored buffer.
        return ((ByteBuffer) this.cached).asReadOnlyBuffer();
    }

    @Override // com.google.android.gms.ads.mediation.rtb.SignalCallbacks
    public void onFailure(String error) {
        // A null message throws here, before the one-time completion flag is set.
        error.getClass();
        completeWithError(error);
    }

    @Override // com.google.android.gms.ads.mediation.rtb.SignalCallbacks
    public void onFailure(AdError adError) {
        adError.getClass();
        completeWithError(adError.getMessage());
    }

    @Override // com.google.android.gms.ads.mediation.rtb.SignalCallbacks
    public void onSuccess(String signal) {
        // Kind signal (onSuccess) is left out (README): needs Durations/TimeUnit2/TimeUnitKind, ads SDK internals no public member reaches; nothing builds kind signal (onSuccess).
        /*
        tz2 signalResult = (tz2) this.tertiary;
        signal.getClass();
        // Only the first success or failure sets the flag and resumes the continuation, so later
        // callbacks are ignored.
        if (((AtomicBoolean) this.cached).getAndSet(true)) {
            return;
        }
        signalResult.d = signal;
        signalResult.f = 0;
        SubtitlePlaceholder subtitlePlaceholder = (SubtitlePlaceholder) this.primary;
        subtitlePlaceholder.getClass();
        // The stored value is added to current elapsed-realtime milliseconds, for example 5000
        // plus the value.
        signalResult.g = Durations.toTimestamp(Durations.add(TimeUnit2.convert(SystemClock.elapsedRealtime(), TimeUnitKind.MILLISECONDS), this.value));
        ((kotlinx.coroutines.CancellableContinuation) this.secondary).resumeWith(signalResult);
        */
    }

    public void completeWithError(String error) {
        // Kind signal (completeWithError) is left out (README): needs Durations/TimeUnit2/TimeUnitKind, ads SDK internals no public member reaches; nothing builds kind signal (completeWithError).
        /*
        tz2 signalResult = (tz2) this.tertiary;
        if (((AtomicBoolean) this.cached).getAndSet(true)) {
            return;
        }
        // Here f is 2 on failure, while the success path sets it to 0.
        signalResult.f = 2;
        SubtitlePlaceholder subtitlePlaceholder = (SubtitlePlaceholder) this.primary;
        subtitlePlaceholder.getClass();
        signalResult.g = Durations.toTimestamp(Durations.add(TimeUnit2.convert(SystemClock.elapsedRealtime(), TimeUnitKind.MILLISECONDS), this.value));
        signalResult.e = error;
        ((kotlinx.coroutines.CancellableContinuation) this.secondary).resumeWith(signalResult);
        */
    }

    public SignalCipherCallback(Shape shape, long size, LayoutDirection layoutDirection, ContentDrawScope contentDrawScope) {
        this.primary = shape;
        this.value = size;
        this.secondary = layoutDirection;
        this.tertiary = contentDrawScope;
    }

    public Outline getOutline(Shape shape, long size, LayoutDirection layoutDirection, ContentDrawScope contentDrawScope) {
        Outline outline = (Outline) this.cached;
        // The outline is rebuilt only when some input differs from the cached ones. Otherwise the
        // cached outline is returned without calling createOutline.
        if (outline == null || !kotlin.jvm.internal.Intrinsics.areEqual(shape, (Shape) this.primary) || size != this.value || layoutDirection != ((LayoutDirection) this.secondary) || !contentDrawScope.equals((ContentDrawScope) this.tertiary)) {
            this.primary = shape;
            this.value = size;
            this.secondary = layoutDirection;
            this.tertiary = contentDrawScope;
            outline = ComposeJavaCallsKt.createShapeOutline(shape, size, layoutDirection, contentDrawScope);
            this.cached = outline;
        }
        outline.getClass();
        return outline;
    }

    /**
     * All fields start null or zero and must be assigned before any method is used.
     */
    public SignalCipherCallback() {}
}
