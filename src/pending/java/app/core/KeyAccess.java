/*
 * Defines named constants, each pairing a name string with a group byte, and lets one instance act
 * as a text matcher, a match result and a source of background Handlers. The static block builds
 * one instance per name and group (bytes 0 to 20), so equal names such as TINK recur in several
 * groups. Because equals is not overridden, only reference identity or type tells those apart.
 * matches compares a text slice with name and marks the MatchResult, findAll hands the instance to
 * MatchIterator2, toString picks its text from type, and zza starts a HandlerThread named after
 * name.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.google.android.gms.internal.playcore_hsdp.zzg;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class KeyAccess implements TextMatcher, ResultProvider, zzg {
    /**
     * Read by matches, toString and zza; it stays null after the no-argument constructor unless
     * assigned later.
     */
    public String name;

    /**
     * Set once by a constructor and used only by toString to pick a branch: 0 to 20 print name, 26
     * prints it between angle brackets, and anything else uses Object.toString.
     */
    public final byte type;

    /**
     * Constants for group 0; every constant below gets its name and group in the static block at
     * the end of the class.
     */
    public static final KeyAccess TinkGroup0;

    public static final KeyAccess CrunchyGroup0;

    public static final KeyAccess LegacyGroup0;

    public static final KeyAccess NoPrefixGroup0;

    public static final KeyAccess Sha1Group1;

    public static final KeyAccess Sha224Group1;

    public static final KeyAccess Sha256Group1;

    public static final KeyAccess Sha384Group1;

    public static final KeyAccess Sha512Group1;

    public static final KeyAccess TinkGroup2;

    public static final KeyAccess CrunchyGroup2;

    public static final KeyAccess NoPrefixGroup2;

    public static final KeyAccess Sha1Group3;

    public static final KeyAccess Sha256Group3;

    public static final KeyAccess Sha512Group3;

    public static final KeyAccess TinkGroup4;

    public static final KeyAccess CrunchyGroup4;

    public static final KeyAccess NoPrefixGroup4;

    public static final KeyAccess Sha1Group5;

    public static final KeyAccess Sha256Group5;

    public static final KeyAccess Sha512Group5;

    public static final KeyAccess TinkGroup6;

    public static final KeyAccess CrunchyGroup6;

    public static final KeyAccess NoPrefixGroup6;

    public static final KeyAccess TinkGroup7;

    public static final KeyAccess CrunchyGroup7;

    public static final KeyAccess NoPrefixGroup7;

    public static final KeyAccess TinkGroup8;

    public static final KeyAccess CrunchyGroup8;

    public static final KeyAccess NoPrefixGroup8;

    public static final KeyAccess Sha256Group9;

    public static final KeyAccess Sha384Group9;

    public static final KeyAccess Sha512Group9;

    public static final KeyAccess IeeeP1363Group10;

    public static final KeyAccess DerGroup10;

    public static final KeyAccess TinkGroup11;

    public static final KeyAccess CrunchyGroup11;

    public static final KeyAccess LegacyGroup11;

    public static final KeyAccess NoPrefixGroup11;

    public static final KeyAccess VerticalGroup12;

    public static final KeyAccess HorizontalGroup12;

    public static final KeyAccess FlatGroup13;

    public static final KeyAccess HalfOpenedGroup13;

    public static final KeyAccess FoldGroup14;

    public static final KeyAccess HingeGroup14;

    public static final KeyAccess EnabledGroup15;

    public static final KeyAccess DisabledGroup15;

    public static final KeyAccess DestroyedGroup15;

    public static final KeyAccess TinkGroup16;

    public static final KeyAccess NoPrefixGroup16;

    public static final KeyAccess AssumeAesGcmGroup17;

    public static final KeyAccess AssumeXChaCha20Poly1305Group17;

    public static final KeyAccess AssumeChaCha20Poly1305Group17;

    public static final KeyAccess AssumeAesCtrHmacGroup17;

    public static final KeyAccess AssumeAesEaxGroup17;

    public static final KeyAccess AssumeAesGcmSivGroup17;

    public static final KeyAccess TinkGroup18;

    public static final KeyAccess NoPrefixGroup18;

    public static final KeyAccess TinkGroup19;

    public static final KeyAccess NoPrefixGroup19;

    public static final KeyAccess TinkGroup20;

    public static final KeyAccess CrunchyGroup20;

    public static final KeyAccess NoPrefixGroup20;

    /**
     * The boolean argument plays no part in construction; only name and type are stored.
     */
    public KeyAccess(String name, byte type, boolean unusedFlag) {
        super();
        this.type = type;
        this.name = name;
    }

    /**
     * Compares the slice from start up to end of sequence with name through TextUtils.equals. On
     * equality it keeps bits 0 and 1 of result.flags, clears the higher bits, sets bit 2 and
     * returns false, so flags 11 becomes 11 & 3 | 4 = 7. Any other slice returns true and leaves
     * flags untouched. A null name never equals a slice, and out-of-range bounds throw from
     * subSequence.
     */
    @Override
    public boolean matches(CharSequence sequence, int start, int end, MatchResult result) {
        if (TextUtils.equals(sequence.subSequence(start, end), this.name)) {
            result.flags = result.flags & 3 | 4;
            return false;
        }
        return true;
    }

    /**
     * Iteration itself lives in MatchIterator2; this method only passes itself as the matcher,
     * together with the finder, the text and the byte 1.
     */
    @Override
    public Iterator findAll(Finder finder, CharSequence sequence) {
        return new MatchIterator2(this, finder, sequence, (byte)1);
    }

    /**
     * The instance is its own result, so a caller gets back the same constant that matched.
     */
    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public String toString() {
        switch(this.type) {
            // Group 0 leaves the switch and reaches the trailing return, so it prints name exactly
            // as groups 1 to 20 do.
            case 0: 
                break;
            case 1: 
            case 2: 
            case 3: 
            case 4: 
            case 5: 
            case 6: 
            case 7: 
            case 8: 
            case 9: 
            case 10: 
            case 11: 
            case 12: 
            case 13: 
            case 14: 
            case 15: 
            case 16: 
            case 17: 
            case 18: 
            case 19: 
            case 20: {
                return this.name;
            }
            // Covers 21 to 25, 27 and above, and negative bytes. This includes type 25 from the
            // no-argument constructor and type 23 from the two-argument one, which print the
            // Object identity form rather than name.
            default: {
                return super.toString();
            }
            // Writing default before this case does not change dispatch, because Java matches case
            // 26 first. The builder starts with '<', and name and '>' are passed to
            // BorderModifiers.appendAndBuild.
            case 26: {
                StringBuilder builder = new StringBuilder();
                builder.append('<');
                return BorderModifiers.appendAndBuild(builder, this.name, '>');
            }
        }

        return this.name;
    }

    /**
     * Each call creates and starts a new HandlerThread named after name, with priority 10, the
     * value of Process.THREAD_PRIORITY_BACKGROUND. It returns a Handler on that thread's Looper.
     */
    @Override  // com.google.android.gms.internal.playcore_hsdp.zzg
    public Object zza() {
        HandlerThread thread = new HandlerThread(this.name, 10);
        // Must run before getLooper, which waits for the started thread to prepare its Looper and
        // gives null for a thread that was never started.
        thread.start();
        return new Handler(thread.getLooper());
    }

    static {
        // Runs once when the class initializes, so every constant exists before any outside code
        // reads it. The name and group pairs set here are exactly what toString prints and what
        // matches compares against.
        TinkGroup0 = new KeyAccess("TINK", (byte) 0, false);
        CrunchyGroup0 = new KeyAccess("CRUNCHY", (byte) 0, false);
        LegacyGroup0 = new KeyAccess("LEGACY", (byte) 0, false);
        NoPrefixGroup0 = new KeyAccess("NO_PREFIX", (byte) 0, false);
        Sha1Group1 = new KeyAccess("SHA1", (byte) 1, false);
        Sha224Group1 = new KeyAccess("SHA224", (byte) 1, false);
        Sha256Group1 = new KeyAccess("SHA256", (byte) 1, false);
        Sha384Group1 = new KeyAccess("SHA384", (byte) 1, false);
        Sha512Group1 = new KeyAccess("SHA512", (byte) 1, false);
        TinkGroup2 = new KeyAccess("TINK", (byte) 2, false);
        CrunchyGroup2 = new KeyAccess("CRUNCHY", (byte) 2, false);
        NoPrefixGroup2 = new KeyAccess("NO_PREFIX", (byte) 2, false);
        Sha1Group3 = new KeyAccess("SHA1", (byte) 3, false);
        Sha256Group3 = new KeyAccess("SHA256", (byte) 3, false);
        Sha512Group3 = new KeyAccess("SHA512", (byte) 3, false);
        TinkGroup4 = new KeyAccess("TINK", (byte) 4, false);
        CrunchyGroup4 = new KeyAccess("CRUNCHY", (byte) 4, false);
        NoPrefixGroup4 = new KeyAccess("NO_PREFIX", (byte) 4, false);
        Sha1Group5 = new KeyAccess("SHA1", (byte) 5, false);
        Sha256Group5 = new KeyAccess("SHA256", (byte) 5, false);
        Sha512Group5 = new KeyAccess("SHA512", (byte) 5, false);
        TinkGroup6 = new KeyAccess("TINK", (byte) 6, false);
        CrunchyGroup6 = new KeyAccess("CRUNCHY", (byte) 6, false);
        NoPrefixGroup6 = new KeyAccess("NO_PREFIX", (byte) 6, false);
        TinkGroup7 = new KeyAccess("TINK", (byte) 7, false);
        CrunchyGroup7 = new KeyAccess("CRUNCHY", (byte) 7, false);
        NoPrefixGroup7 = new KeyAccess("NO_PREFIX", (byte) 7, false);
        TinkGroup8 = new KeyAccess("TINK", (byte) 8, false);
        CrunchyGroup8 = new KeyAccess("CRUNCHY", (byte) 8, false);
        NoPrefixGroup8 = new KeyAccess("NO_PREFIX", (byte) 8, false);
        Sha256Group9 = new KeyAccess("SHA256", (byte) 9, false);
        Sha384Group9 = new KeyAccess("SHA384", (byte) 9, false);
        Sha512Group9 = new KeyAccess("SHA512", (byte) 9, false);
        IeeeP1363Group10 = new KeyAccess("IEEE_P1363", (byte) 10, false);
        DerGroup10 = new KeyAccess("DER", (byte) 10, false);
        TinkGroup11 = new KeyAccess("TINK", (byte) 11, false);
        CrunchyGroup11 = new KeyAccess("CRUNCHY", (byte) 11, false);
        LegacyGroup11 = new KeyAccess("LEGACY", (byte) 11, false);
        NoPrefixGroup11 = new KeyAccess("NO_PREFIX", (byte) 11, false);
        VerticalGroup12 = new KeyAccess("VERTICAL", (byte) 12, false);
        HorizontalGroup12 = new KeyAccess("HORIZONTAL", (byte) 12, false);
        FlatGroup13 = new KeyAccess("FLAT", (byte) 13, false);
        HalfOpenedGroup13 = new KeyAccess("HALF_OPENED", (byte) 13, false);
        FoldGroup14 = new KeyAccess("FOLD", (byte) 14, false);
        HingeGroup14 = new KeyAccess("HINGE", (byte) 14, false);
        EnabledGroup15 = new KeyAccess("ENABLED", (byte) 15, false);
        DisabledGroup15 = new KeyAccess("DISABLED", (byte) 15, false);
        DestroyedGroup15 = new KeyAccess("DESTROYED", (byte) 15, false);
        TinkGroup16 = new KeyAccess("TINK", (byte) 16, false);
        NoPrefixGroup16 = new KeyAccess("NO_PREFIX", (byte) 16, false);
        AssumeAesGcmGroup17 = new KeyAccess("ASSUME_AES_GCM", (byte) 17, false);
        AssumeXChaCha20Poly1305Group17 = new KeyAccess("ASSUME_XCHACHA20POLY1305", (byte) 17, false);
        AssumeChaCha20Poly1305Group17 = new KeyAccess("ASSUME_CHACHA20POLY1305", (byte) 17, false);
        AssumeAesCtrHmacGroup17 = new KeyAccess("ASSUME_AES_CTR_HMAC", (byte) 17, false);
        AssumeAesEaxGroup17 = new KeyAccess("ASSUME_AES_EAX", (byte) 17, false);
        AssumeAesGcmSivGroup17 = new KeyAccess("ASSUME_AES_GCM_SIV", (byte) 17, false);
        TinkGroup18 = new KeyAccess("TINK", (byte) 18, false);
        NoPrefixGroup18 = new KeyAccess("NO_PREFIX", (byte) 18, false);
        TinkGroup19 = new KeyAccess("TINK", (byte) 19, false);
        NoPrefixGroup19 = new KeyAccess("NO_PREFIX", (byte) 19, false);
        TinkGroup20 = new KeyAccess("TINK", (byte) 20, false);
        CrunchyGroup20 = new KeyAccess("CRUNCHY", (byte) 20, false);
        NoPrefixGroup20 = new KeyAccess("NO_PREFIX", (byte) 20, false);
    }
    
    /**
     * Leaves name null and uses type 25, which toString routes to Object.toString and which no
     * other constructor assigns.
     */
    public KeyAccess() {
        super();
        this.type = (byte)25;
    }

    
    /**
     * Stores type first, then validates userId along one of two paths. Type 23 rejects null or
     * empty through TextUtils.isEmpty and ErrorLog.failOnEmpty. Every other type assigns name
     * before checking length, so a null userId throws from length() and an empty one reaches
     * Intrinsics.throwIllegalArgument, which throws IllegalArgumentException.
     */
    public KeyAccess(String userId, byte type) {
        super();
        this.type = type;
        switch(type) {
            case 23: {
                if(TextUtils.isEmpty(userId)) {
                    ErrorLog.failOnEmpty();
                    // Ends the path with a throw even if failOnEmpty returns normally, so a null
                    // or empty id is never stored for type 23.
                    throw null;
                }

                this.name = userId;
                return;
            }
        }

        this.name = userId;
        if(userId.length() <= 0) {
            Intrinsics.throwIllegalArgument("userId should not be empty");
            // Throwing here ends construction, so no instance is returned with an empty name, even
            // though the field was set just before the check.
            throw null;
        }
    }
}
