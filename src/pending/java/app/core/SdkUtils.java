/*
 * One class implements several small interfaces, and the variant byte passed to the constructor
 * chooses the behaviour of now, toString and valueAt. The static parseField reads one protobuf
 * field, using its wire type, into a bm3 collection. For groups it recurses with a depth counter
 * until the matching end tag. getUnknownFields supplies the bm3 that a cu0 container owns. The two
 * sizeClass methods map a width to a WindowSizeClass, each using its own pair of thresholds.
 */
package app.core;

import ads_mobile_sdk.bm3;

import android.app.Application;
import android.os.SystemClock;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.webkit.WebViewStartUpResult;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class SdkUtils implements TimeSource, ByteRangeCopier, CreationExtras.Key, WebViewStartUpResult, EnumValueLookup, TextCheck,
        IndexedLookup, ValueMapping {
    public static SdkUtils instance;
    /**
     * Only some values matter: 2 selects the elapsed-realtime clock, 8 and 9 select the key labels
     * in toString, and 19 and 20 select enum tables in valueAt.
     */
    public final byte variant;

    public SdkUtils(byte variant) {
        this.variant = variant;
    }

    /**
     * Returns true once a field has been stored. It returns false for an end-group tag inside a
     * group, which stops the caller's group loop. Depth counts the enclosing groups.
     */
    public static boolean parseField(int depth, Object message, CodedInput input) throws IOException {
        int tag = input.lastTag;
        ads_mobile_sdk.tu reader = (ads_mobile_sdk.tu) input.reader;
        
        // The low three bits of the tag are the wire type and the rest is the field number; for
        // example, tag 26 gives field 3 with wire type 2.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 4) {
                            // Wire type 5 is a 32-bit fixed value, stored as an Integer under the
                            // tag rebuilt from the field number and wire type 5.
                            if (wireType == 5) {
                                input.requireWireType(5);
                                int value = reader.h();
                                ((bm3) message).a(5 | fieldNumber << 3, Integer.valueOf(value));
                                return true;
                            }
                            // Wire types 6 and 7 reach this point; the false return follows only
                            // if the throw helper returns.
                            ProtoErrors.throwInvalidWireType();
                            return false;
                        }
                        // Inside a group, an end-group tag returns false so the enclosing loop
                        // ends; at depth 0 there is no open group, so it is an error.
                        if (depth != 0) {
                            return false;
                        }
                        ProtoErrors.throwAdsError("Protocol message end-group tag did not match expected tag.");
                        return false;
                    }
                    
                    // Wire type 3 starts a group, whose fields are collected into a fresh bm3 by
                    // recursive calls.
                    bm3 group = bm3.b();
                    int startTag = fieldNumber << 3;
                    int endTag = startTag | 4;
                    int currentDepth = depth + 1;
                    
                    // Nesting stops at 100 levels, so deeply nested input is rejected instead of
                    // exhausting the stack.
                    if (currentDepth < 100) {
                        // Reads the group's fields until its end tag or the end of input
                        while (input.nextField() != Integer.MAX_VALUE && parseField(currentDepth, group, input)) {}
                        
                        // The loop ends either on an end-group tag or at end of input, and only
                        // the matching end tag is accepted. For example, a group for field 2 has
                        // startTag 16 and endTag 20, and is stored under tag 19.
                        if (endTag == input.lastTag) {
                            if (group.e) {
                                group.e = false;
                            }
                            ((bm3) message).a(startTag | 3, group);
                            return true;
                        }
                        ProtoErrors.throwAdsError("Protocol message end-group tag did not match expected tag.");
                        return false;
                    }
                    ProtoErrors.throwAdsError("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    return false;
                }
                
                // Wire type 2 is length-delimited; the bytes are stored under field << 3 | 2.
                input.requireWireType(2);
                ads_mobile_sdk.qq bytes = reader.e();
                ((bm3) message).a(fieldNumber << 3 | 2, bytes);
                return true;
            }
            
            // Wire type 1 is a 64-bit fixed value, stored as a Long.
            input.requireWireType(1);
            long fixed = reader.i();
            ((bm3) message).a(fieldNumber << 3 | 1, Long.valueOf(fixed));
            return true;
        }
        
        // Wire type 0 is a varint; the tag here is just field << 3, since the wire type bits are
        // 0.
        input.requireWireType(0);
        long varint = reader.l();
        ((bm3) message).a(fieldNumber << 3, Long.valueOf(varint));
        return true;
    }

    /**
     * bm3.f is compared by identity. While a container still holds it, a new bm3 is created,
     * stored in the container and returned, so the caller gets the container's own collection.
     */
    public static bm3 getUnknownFields(Object message) {
        ads_mobile_sdk.cu0 container = (ads_mobile_sdk.cu0) message;
        bm3 fields = container.b;
        
        if (fields == bm3.f) {
            fields = bm3.b();
            container.b = fields;
        }
        
        return fields;
    }

    /**
     * Widths below 480 give COMPACT, widths below 900 give MEDIUM, and anything else gives
     * EXPANDED; for example, 600 is MEDIUM. Float.compare ranks NaN above every number, so NaN
     * gives EXPANDED.
     */
    public static WindowSizeClass sizeClassForPhone(float width) {
        if (Float.compare(width, 480.0f) < 0) {
            return WindowSizeClass.COMPACT;
        }
        if (Float.compare(width, 900.0f) < 0) {
            return WindowSizeClass.MEDIUM;
        }
        return WindowSizeClass.EXPANDED;
    }

    /**
     * Tablet thresholds are 600 and 840, so 599 is COMPACT, 600 is MEDIUM and 840 is EXPANDED.
     */
    public static WindowSizeClass sizeClassForTablet(float width) {
        if (Float.compare(width, 600.0f) < 0) {
            return WindowSizeClass.COMPACT;
        }
        if (Float.compare(width, 840.0f) < 0) {
            return WindowSizeClass.MEDIUM;
        }
        return WindowSizeClass.EXPANDED;
    }

    /**
     * A null sequence fails the instanceof test and yields false.
     */
    public boolean isWrappedSequence(CharSequence sequence) {
        if (sequence instanceof WrappedText) {
            return true;
        }
        return false;
    }

    @Override
    public byte[] copyRange(int start, int length, byte[] data) {
        return Arrays.copyOfRange(data, start, start + length);
    }

    @Override
    public long now() {
        // Variant 2 uses elapsedRealtime, milliseconds since boot that keep counting during sleep.
        // Every other variant returns wall-clock milliseconds, which can jump when the system time
        // changes.
        switch (this.variant) {
            case 2:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    @Override
    public String toString() {
        switch (this.variant) {
            // The label embeds the hash in hex; for example, a hashCode of 255 prints as "ff", and
            // a negative hash keeps its minus sign.
            case 8: {
                int hashCode = hashCode();
                kotlin.text.CharsKt.checkRadix(16);
                String hexStr = Integer.toString(hashCode, 16);
                return StringConcat.concat("CreationExtras.Key@", hexStr, "<",
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application.class).getQualifiedName(), ">");
            }
            case 9: {
                int hashCode = hashCode();
                kotlin.text.CharsKt.checkRadix(16);
                String hexStr = Integer.toString(hashCode, 16);
                return StringConcat.concat("CreationExtras.Key@", hexStr, "<",
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class).getQualifiedName(), ">");
            }
            // Any other variant falls back to Object's class-name-and-hash form.
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public Object valueAt(int index) {
        switch (this.variant) {
            // Indexes that the lookup does not recognise, for which it returns null, map to
            // USER_POPULATION_UNSPECIFIED.
            case 19: {
                ads_mobile_sdk.wg2 value = ads_mobile_sdk.wg2.a(index);
                return value != null ? value : ads_mobile_sdk.wg2.USER_POPULATION_UNSPECIFIED;
            }
            case 20: {
                ads_mobile_sdk.n30 result = null;
                // Only indexes 0 to 5 are mapped; any other index, such as 7, leaves result null
                // and falls back to UNSPECIFIED.
                switch (index) {
                    case 0:
                        result = ads_mobile_sdk.n30.UNSPECIFIED;
                        break;
                    case 1:
                        result = ads_mobile_sdk.n30.TAILORED_WARNING_CT_BASE;
                        break;
                    case 2:
                        result = ads_mobile_sdk.n30.TAILORED_WARNING_CT;
                        break;
                    case 3:
                        result = ads_mobile_sdk.n30.TAILORED_WARNING_CT_ACCOUNT_INFO;
                        break;
                    case 4:
                        result = ads_mobile_sdk.n30.TAILORED_WARNING_SUSPICIOUS_BASE;
                        break;
                    case 5:
                        result = ads_mobile_sdk.n30.TAILORED_WARNING_SUSPICIOUS;
                        break;
                }
                
                return result != null ? result : ads_mobile_sdk.n30.UNSPECIFIED;
            }
            // Every variant other than 19 and 20 uses this table, and unknown indexes map to
            // UNRECOGNIZED.
            default: {
                ads_mobile_sdk.km1 value = ads_mobile_sdk.km1.a(index);
                return value != null ? value : ads_mobile_sdk.km1.UNRECOGNIZED;
            }
        }
    }

    /**
     * This getter and the three below return null; the class records no start-up timings or
     * blocking locations.
     */
    @Override
    public Long getTotalTimeInUiThreadMillis() {
        return null;
    }

    @Override
    public List getNonUiThreadBlockingStartUpLocations() {
        return null;
    }

    @Override
    public List getUiThreadBlockingStartUpLocations() {
        return null;
    }

    @Override
    public Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }
}
