/*
 * Decides whether the app's signing certificates pass a native check and caches the answer in a
 * shared volatile field. getSigners collects signer certificates from PackageManager, and verify
 * digests each one with SHA-256 into a string. verify then parses each 64-character string back to
 * 32 bytes and sends it to NativeCodec.decodeChunk with a fresh random nonce, stopping at the
 * first match. A second nonce goes to NativeCodec.getStatus, and the two answers are combined into
 * the result. A negative result, or a missing native codec, is recorded in Crashlytics custom keys
 * and ErrorReporter, and failures there are swallowed so they never change the outcome.
 */
package app.core;

import kotlin.collections.ArraysKt;
import core.ErrorReporter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import cv.tvplus.player.NativeCodec;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class SignatureVerifier2 {
    /**
     * Stays null until a verify call finishes. After that, verify returns it without asking the
     * package manager or native code again, and both paths that end verify store here.
     */
    public static volatile Boolean cachedResult;
    /**
     * Supplies a new nonce for every native call, so one fixed native reply passes only when it
     * happens to equal that call's nonce XOR the constant.
     */
    public static final SecureRandom random = new SecureRandom();

    public static Signature[] getSigners(Context context) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        String pkg = context.getPackageName();
        // API 28 and later ask for 134217728 (PackageManager.GET_SIGNING_CERTIFICATES) and return
        // the current signers followed by the rotation history, so a certificate may appear twice.
        // Older releases use 64 (GET_SIGNATURES).
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = pm.getPackageInfo(pkg, 134217728).signingInfo;
            // Each null from the platform becomes an empty array, so callers never receive null.
            if (signingInfo == null) return new Signature[0];
            Signature[] contents = signingInfo.getApkContentsSigners();
            Signature[] left = contents == null ? new Signature[0] : contents;
            Signature[] history = signingInfo.getSigningCertificateHistory();
            if (history == null) history = new Signature[0];
            return ArraysKt.plus(left, history);
        }
        Signature[] signatures = pm.getPackageInfo(pkg, 64).signatures;
        return signatures == null ? new Signature[0] : signatures;
    }

    public static boolean verify(Context context) {
        Boolean cached = cachedResult;
        if (cached != null) return cached;
        Object localResult;
        try {
            Signature[] signers = getSigners(context);
            ArrayList<String> sha256Hexes = new ArrayList<>(signers.length);
            for (Signature sig : signers) {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] digested = digest.digest(sig.toByteArray());
                // A null digest throws a NullPointerException here, and the catch below turns it
                // into a failure.
                digested.getClass();
                ComposeMappingFunction transform = new ComposeMappingFunction((byte) 11);
                String hex = ArraysKt.joinToString(digested, "", "", "", -1, "...", transform);
                sha256Hexes.add(hex);
            }
            // On success the result slot holds the list. Any throwable, such as
            // NameNotFoundException from getSigners, is stored as a kotlin Result failure instead.
            localResult = java.util.Collections.unmodifiableList(new ArrayList<>(sha256Hexes));
        } catch (Throwable e) {
            localResult = ResultKt.createFailure(e);
        }
        Object error = ResultBoxesKt.resultExceptionOrNull(localResult);
        // A failure becomes an empty list, so the loop below finds no hit and verify ends false.
        List sha256Hexes = (List) (error != null ? CollectionsKt.emptyList() : localResult);

        // Without the native codec no check can run, so this path reports and caches false before
        // any nonce is drawn.
        if (!NativeCodec.available) {
            try {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setCustomKey("vmp_guard_unavailable", true);
                crashlytics.setCustomKey("signature_tampered", true);
            } catch (Throwable ignored) { }
            try {
                ErrorReporter.report(context, "Native signature verifier unavailable",
                        (String) CollectionsKt.firstOrNull(sha256Hexes));
            } catch (Throwable ignored) { }
            cachedResult = false;
            return false;
        }

        boolean chunkHit = false;
        iter: for (Object h : (Iterable<?>) sha256Hexes) {
            String hex = (String) h;
            byte[] hashBytes = null;
            // Strings of any other length are skipped. A 64-character string is parsed two
            // characters per byte: "a1" gives hi 10 and lo 1, so (10 << 4) | 1 = 161, stored as
            // byte -95.
            if (hex.length() == 64) {
                Object conv;
                try {
                    byte[] bytes = new byte[32];
                    for (int i = 0; i < 32; i++) {
                        int hi = kotlin.text.CharsKt.digitToInt(hex.charAt(i * 2), 16);
                        int lo = kotlin.text.CharsKt.digitToInt(hex.charAt((i * 2) + 1), 16);
                        bytes[i] = (byte) ((hi << 4) | lo);
                    }
                    conv = bytes;
                } catch (Throwable e) {
                    conv = ResultKt.createFailure(e);
                }
                // A non-hex character makes digitToInt throw, which leaves hashBytes null and
                // skips this signer.
                if (conv instanceof Result.Failure) conv = null;
                hashBytes = (byte[]) conv;
            }
            if (hashBytes == null) continue;
            // A signer counts only if the native call returns nonce XOR 0x9E3779B9. A thrown call
            // maps to 0, which passes only in the rare case that the nonce itself equals that
            // constant.
            int nonce = random.nextInt();
            Object chunkResult;
            try {
                chunkResult = Integer.valueOf(NativeCodec.INSTANCE.decodeChunk(nonce, hashBytes));
            } catch (Throwable e) {
                chunkResult = ResultKt.createFailure(e);
            }
            if (chunkResult instanceof Result.Failure) chunkResult = 0;
            // The first matching signer ends the loop, and later signers are not sent.
            if ((nonce ^ ((Number) chunkResult).intValue()) == 0x9E3779B9) {
                chunkHit = true;
                break iter;
            }
        }

        // This call runs even when no signer matched, but then it cannot make the result true,
        // since verified requires chunkHit.
        int gNonce = random.nextInt();
        Object gResult;
        try {
            gResult = Integer.valueOf(NativeCodec.INSTANCE.getStatus(gNonce));
        } catch (Throwable e) {
            gResult = ResultKt.createFailure(e);
        }
        if (gResult instanceof Result.Failure) gResult = 0;
        int gValue = ((Number) gResult).intValue();
        // A return of 0, or a thrown call, counts as no answer rather than as a mismatch.
        boolean gAvailable = gValue != 0;
        boolean gHit = gAvailable && ((gNonce ^ gValue) == 0x9E3779B9);

        // genuine when a signer matches natively and the second check, if it answered, agrees
        boolean killer = chunkHit && gAvailable && !gHit;
        // No signer hit gives false with killer false. A hit with no second answer, or with a
        // matching one, gives true. A hit with a non-matching second answer gives false with
        // killer true, which adds an extra key and picks the other message.
        boolean verified = chunkHit && (!gAvailable || gHit);

        if (!verified) {
            try {
                FirebaseCrashlytics crashlytics2 = FirebaseCrashlytics.getInstance();
                crashlytics2.setCustomKey("signature_tampered", true);
                crashlytics2.setCustomKey("app_cert_sha256",
                        CollectionsKt.joinToString((Iterable) sha256Hexes, ", ", "", "", -1, "...", null));
                if (killer) crashlytics2.setCustomKey("sig_killer_detected", true);
            } catch (Throwable ignored) { }
            try {
                String msg = killer
                        ? "APK signature spoofed via PackageManager hook — on-disk signer mismatch (signature-killer)"
                        : "APK signature mismatch — repackaged build detected";
                ErrorReporter.report(context, msg, (String) CollectionsKt.firstOrNull(sha256Hexes));
            } catch (Throwable ignored) { }
        }
        // The result is stored only after reporting, so a concurrent caller that still reads null
        // runs the full check itself.
        cachedResult = verified;
        return verified;
    }
}
