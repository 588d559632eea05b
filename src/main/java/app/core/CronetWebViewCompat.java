/*
 * Static helpers that fall into a few groups: Kotlin-style checked casts and function-arity tests,
 * unsigned decimal parsing, a matched equality and hash for Person, and the bridge from
 * android.net.http exceptions to the org.chromium.net API. The remaining helpers cover WebView
 * provider loading by reflection, lenient message formatting, duplicate-suppressing Flow wrapping,
 * small coroutine entry points, AES key generation in the Android keystore and extraction of one
 * path segment after an encoded prefix. The only shared state is the static final constants set in
 * the static initializer. Several helpers call each other: loadProviderFactory depends on
 * getWebViewClassLoader, runWithTranslation on translateCronetException, intercepted on
 * interceptedWith and the DEFAULT_ constants, stripPrefixPath on buildStringFromCodes, and the
 * cast helpers on throwClassCastException.
 */
package app.core;

import android.net.http.CallbackException;
import android.net.http.HttpException;
import android.net.http.InlineExecutionProhibitedException;
import android.net.http.NetworkException;
import android.net.http.QuicException;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.webkit.WebView;

import androidx.compose.runtime.internal.ComposableLambda;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.KeyGenerator;

import org.chromium.net.CronetException;
import org.chromium.net.impl.CallbackExceptionImpl;
import org.chromium.net.impl.CronetExceptionImpl;
import org.chromium.net.impl.NetworkExceptionImpl;
import org.chromium.net.impl.QuicExceptionImpl;

import android.util.Log;
import androidx.core.app.Person;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableList;
import kotlin.jvm.internal.markers.KMutableMap;
import kotlin.text.CharsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.StateFlow;

import sun.misc.Unsafe;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Function;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlinx.coroutines.CoroutineScope;

public abstract class CronetWebViewCompat {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MODE;
    /**
     * Passed as the mapper argument of interceptedWith, so a SaverDispatcher is used as a
     * Function1 here.
     */
    public static final SaverDispatcher DEFAULT_KEY;
    public static final Function2 DEFAULT_VALUE;
    /**
     * Both tables are decoded by buildStringFromCodes on every call to stripPrefixPath, where the
     * XOR key depends only on the index. Because the two tables hold the same codes at indexes 0
     * to 5 and 10, the decoded prefixes have the same characters at those positions.
     */
    public static final int[] PRIMARY_PREFIX;
    public static final int[] SECONDARY_PREFIX;
    public static final ConfigProvider FALLBACK_HANDLER;

    static {
        DEFAULT_MODE = 0;
        DEFAULT_KEY = new SaverDispatcher((byte) 27);
        // kotlinx's defaultAreEquivalent of distinctUntilChanged: { old, new -> old == new }.
        DEFAULT_VALUE = (Function2<Object, Object, Boolean>) (old, current) -> Intrinsics.areEqual(old, current);
        PRIMARY_PREFIX = new int[]{100, 40, 44, 58, 46, 127, 43, 39, 53, 57, 122};
        SECONDARY_PREFIX = new int[]{100, 40, 44, 58, 46, 127, 58, 53, 36, 42, 122};
        FALLBACK_HANDLER = new ConfigProvider((byte) 1);
    }

    /**
     * Parses an unsigned decimal value that must fit in 64 bits and returns null for empty text, a
     * lone sign, any non-digit or overflow. Character.digit also accepts non-ASCII Unicode digits.
     */
    public static final LongValue parseLongValue(String parseLongValue) {
        CharsKt.checkRadix(10);
        int value = parseLongValue.length();
        if (value == 0) {
            return null;
        }
        int i = 0;
        char charAt = parseLongValue.charAt(0);
        // A first character below '0' is accepted only when it is '+' and more digits follow, so
        // "-5" and "+" both give null.
        if (charAt < '0') {
            i = 1;
            if (value == 1 || charAt != '+') {
                return null;
            }
        }
        long result = 0L;
        // The loop first compares against this lower bound. Only when the running value exceeds it
        // is the bound raised to the unsigned maximum divided by 10, and the value checked again.
        // A second excess after that returns null.
        long limit = 512409557603043100L;
        while (i < value) {
            int digit = Character.digit((int) parseLongValue.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (Long.compareUnsigned(result, limit) > 0) {
                if (limit != 512409557603043100L) {
                    return null;
                } else {
                    limit = Long.divideUnsigned(-1L, 10L);
                    if (Long.compareUnsigned(result, limit) > 0) {
                        return null;
                    }
                }
            }
            // The last digit can still wrap. For example, "18446744073709551616" reaches
            // 1844674407370955161, which equals the bound, then times 10 plus 6 wraps to 0, which
            // is below scaled, so it returns null, while a final 5 gives the unsigned maximum.
            long scaled = result * 10L;
            result = (digit & 0xffffffffL) + scaled;
            if (Long.compareUnsigned(result, scaled) < 0) {
                return null;
            }
            i = i + 1;
        }
        return new LongValue(result);
    }

    /**
     * Kotlin read-only collections carry KMappedMarker without KMutableCollection, so they are
     * rejected with a ClassCastException even though the JVM cast alone would succeed.
     */
    public static Collection asCollection(Object asCollection) {
        if (asCollection instanceof KMappedMarker && !(asCollection instanceof KMutableCollection)) {
            CronetWebViewCompat.throwClassCastException(asCollection, "kotlin.collections.MutableCollection");
            throw null;
        }
        // For objects that are not a Collection at all, TypeIntrinsics.throwCce rethrows the cast
        // failure after sanitizing its stack trace.
        try {
            return (Collection) asCollection;
        } catch (ClassCastException e) {
            TypeIntrinsics.throwCce(e);
            throw e;
        }
    }

    /**
     * Purpose 3 is encrypt OR decrypt. The spec limits the key to AES-256 in GCM mode with no
     * padding, and the key is created inside the AndroidKeyStore provider under the given alias,
     * so the key material is not returned.
     */
    public static void generateKeyStoreKey(String generateKeyStoreKey) throws InvalidAlgorithmParameterException,
            NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(generateKeyStoreKey, 3);
        int i = 256;
        KeyGenParameterSpec build = builder.setKeySize(i).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).build();
        KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        instance.init(build);
        instance.generateKey();
    }

    /**
     * Kept consistent with hashRequestKey, so people that compare equal here always hash alike.
     * Two nulls are equal, and a null never equals a non-null person.
     */
    public static final boolean equivalentKeys(Person messageSender, Person messageSender2) {
        boolean equal;
        if (messageSender == null && messageSender2 == null) {
            return true;
        }
        // When neither person has a key, the comparison falls back to name text, URI, bot flag and
        // importance. Objects.toString turns a null name into "null", so a null name equals the
        // name "null".
        if (messageSender != null && messageSender2 != null && messageSender.getKey() == null && messageSender2.getKey() == null) {
            equal = Intrinsics.areEqual(Objects.toString(messageSender.getName()), Objects.toString(messageSender2.getName()))&&Intrinsics.areEqual(messageSender.getUri(), messageSender2.getUri())&&messageSender.isBot()==messageSender2.isBot()&&messageSender.isImportant()==messageSender2.isImportant();
        } else {
            // If only one side has a key, areEqual compares that key with null and the result is
            // false.
            equal = messageSender!=null&&messageSender2!=null&&Intrinsics.areEqual(messageSender.getKey(), messageSender2.getKey());
        }
        return equal;
    }

    /**
     * Returns the class loader of the WebView provider, or null if the reflective lookup on older
     * releases fails, after logging the error.
     */
    public static ClassLoader getWebViewClassLoader() {
        int sDK_INT = Build.VERSION.SDK_INT;
        int i2 = 28;
        if (sDK_INT >= i2) {
            return WebView.getWebViewClassLoader();
        }
        Object invoke;
        try {
            // Before API 28 there is no public getter, so the private static WebView.getFactory is
            // invoked and its result's class gives the loader.
            String str = "getFactory";
            Class[] arr = new Class[0];
            Method declaredMethod = WebView.class.getDeclaredMethod(str, arr);
            declaredMethod.setAccessible(true);
            invoke = declaredMethod.invoke(null, new Object[0]);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            Log.e("CronetWebViewCompat", "getWebViewClassLoader", e);
            return null;
        }
        return invoke.getClass().getClassLoader();
    }

    /**
     * Maps a platform android.net.http exception to the matching org.chromium.net implementation
     * type, keeping the message and error code. Any argument that is not an HttpException raises
     * IllegalArgumentException.
     */
    public static CronetException translateCronetException(Exception exception) {
        CronetException gsex;
        if(!(exception instanceof HttpException)){
            throw new IllegalArgumentException("Not an Android Cronet exception", exception);
        }
        // QuicException is a subclass of NetworkException on the platform, so it must be tested
        // first or it would lose its QUIC type.
        if(exception instanceof QuicException){
            QuicException quic = (QuicException)exception;
            // The platform QuicException exposes no QUIC detail code, so 0 is passed.
            gsex = new QuicExceptionImpl(quic.getMessage(), quic.getErrorCode(), 0, 0);
            return gsex;
        } if(exception instanceof NetworkException){
            NetworkException network = (NetworkException)exception;
            // The trailing 0 fills the Cronet internal error code, which the platform exception
            // does not expose.
            gsex = new NetworkExceptionImpl(network.getMessage(), network.getErrorCode(), 0);
            return gsex;
        }else {
            if (!(exception instanceof CallbackException)) {
                if (exception instanceof HttpException) {
                    HttpException gsex1 = (HttpException)exception;
                    // A generic HttpException is wrapped with the original as cause, while
                    // CallbackException below passes on its own cause, which is the exception
                    // thrown by the callback.
                    gsex = new CronetExceptionImpl(gsex1.getMessage(), gsex1);
                    return gsex;
                } else {
                    throw new UnsupportedOperationException("Checked exception translation discrepancy", exception);
                }
            } else {
                CallbackException ex = (CallbackException)exception;
                gsex = new CallbackExceptionImpl(ex.getMessage(), ex.getCause());
                return gsex;
            }
        }
    }

    /**
     * Null always passes. Any other value must report exactly arity i, or a ClassCastException
     * naming kotlin.jvm.functions.FunctionN is thrown.
     */
    public static void checkFunctionArity(int i, Object checkFunctionArity) {
        if (checkFunctionArity != null && !CronetWebViewCompat.isFunctionOfArity(i, checkFunctionArity)) {
            CronetWebViewCompat.throwClassCastException(checkFunctionArity, "kotlin.jvm.functions.Function" + i);
            throw null;
        }
    }

    /**
     * Fills each "%s" in the template with the next argument. A null template becomes "null", and
     * arguments left over after the last "%s" are appended in brackets.
     */
    public static String formatMessage(String messageFormat, Object... objectArr) {
        String string2 = String.valueOf(messageFormat);
        int i = 0;
        // Each argument is replaced in place by its string form, so a caller's array is modified.
        // A null becomes "null".
        for (int i5 = 0; i5 < objectArr.length; i5++) {
            Object obj2 = objectArr[i5];
            if (obj2 == null) {
                obj2 = "null";
            } else {
                try {
                    obj2 = obj2.toString();
                } catch (Exception exception3) {
                    String string = obj2.getClass().getName();
                    String objectId = new StringBuilder(string).append('@')
                            .append(Integer.toHexString(System.identityHashCode(obj2))).toString();
                    Logger logger = Logger.getLogger("lanteMex.qi1");
                    logger.log(Level.WARNING, "Exception during lenientFormat for ".concat(objectId), exception3);
                    obj2 = HashUtil.concatToBuilder("<", objectId, " threw ").append(exception3.getClass().getName()).append(">").toString();
                }
            }
            objectArr[i5] = obj2;
        }
        int length = string2.length();
        // Capacity guesses 16 characters per argument in addition to the template length.
        StringBuilder stringBuilder = new StringBuilder(objectArr.length * 16 + length);
        int start = 0;
        // Substitute each "%s" in order with the next argument
        for (; i < objectArr.length; i++) {
            int index = string2.indexOf("%s", start);
            if (index == -1) {
                break;
            }
            stringBuilder.append(string2, start, index);
            stringBuilder.append(objectArr[i]);
            start = index + 2;
        }
        stringBuilder.append(string2, start, string2.length());
        // Here i counts the arguments already consumed. For example, "x %s" with 1, 2 and 3 yields
        // "x 1 [2, 3]", while "a %s b %s" with only 1 yields "a 1 b %s".
        if (i < objectArr.length) {
            stringBuilder.append(" [");
            stringBuilder.append(objectArr[i]);
            int length2 = i + 1;
            while (length2 < objectArr.length) {
                stringBuilder.append(", ");
                stringBuilder.append(objectArr[length2]);
                length2 = length2 + 1;
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

    /**
     * Runs the task and returns its result, converting platform exceptions thrown by it into their
     * org.chromium.net counterparts. Any other failure propagates unchanged.
     */
    public static Object runWithTranslation(IoTask df, Class a2) {
        try {
            try {
                return df.run();
            } catch (Exception obj2) {
                // The platform InlineExecutionProhibitedException is not an HttpException, so it
                // gets its own mapping to the Chromium class, with the original attached as cause.
                if (obj2 instanceof InlineExecutionProhibitedException) {
                    if (!(obj2 instanceof InlineExecutionProhibitedException)) {
                        throw new IllegalArgumentException("Not an Android Cronet exception", obj2);
                    }
                    if (obj2 instanceof InlineExecutionProhibitedException) {
                        Throwable th = new org.chromium.net.InlineExecutionProhibitedException();
                        th.initCause(obj2);
                        throw th;
                    } else {
                        throw new UnsupportedOperationException("Unchecked exception translation discrepancy", obj2);
                    }
                } else {
                    // Every other HttpException goes through translateCronetException, and the
                    // resulting CronetException is thrown.
                    if (obj2 instanceof HttpException) {
                        throw CronetWebViewCompat.translateCronetException(obj2);
                    }
                    if (a2.isInstance(obj2)) {
                        throw obj2;
                    }
                    throw obj2;
                }
            }
        } catch (Throwable undeclared) {
            throw CronetWebViewCompat.rethrow(undeclared);
        }
    }

    /**
     * A StateFlow is returned as is. Any other flow is wrapped with DEFAULT_KEY as mapper and
     * DEFAULT_VALUE as the equality test for consecutive values.
     */
    public static final Flow intercepted(Flow flow2) {
        Flow intercept;
        if (flow2 instanceof StateFlow) {
            intercept = flow2;
        } else {
            intercept = CronetWebViewCompat.interceptedWith(flow2, CronetWebViewCompat.DEFAULT_KEY, CronetWebViewCompat.DEFAULT_VALUE);
        }
        return intercept;
    }

    public static List asList(Object asList) {
        if (asList instanceof KMappedMarker && !(asList instanceof KMutableList)) {
            CronetWebViewCompat.throwClassCastException(asList, "kotlin.collections.MutableList");
            throw null;
        }
        try {
            return (List) asList;
        } catch (ClassCastException e) {
            TypeIntrinsics.throwCce(e);
            throw e;
        }
    }

    public static final Object runBlockingInline(Function2 block) {
        // Clears the current thread's interrupt flag before blocking
        Thread.interrupted();
        Function2 td2 = block;
        return RunBlockingCallsKt.runBlockingCall(EmptyCoroutineContext.INSTANCE, td2);
    }

    /**
     * Avoids stacking wrappers: a SearchRequest that already holds the very same mapper and
     * predicate instances is returned instead of wrapping it again.
     */
    public static final SearchRequest interceptedWith(Flow c, Function1 d, Function2 e) {
        if (c instanceof SearchRequest) {
            SearchRequest shapesBro = (SearchRequest) c;
            // Uses identity, not equals, so equal but distinct function objects still produce a
            // new wrapper.
            if (shapesBro.mapper == d && shapesBro.predicate == e) {
                return shapesBro;
            }
        }
        return new SearchRequest(c, d, e);
    }

    /**
     * Zero raises a NullPointerException through throw null, and any other value is returned one
     * lower, for example 5 gives 4.
     */
    public static int decrementNonZero(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

    /**
     * Reuses the continuation parked in the holder when it can be claimed, otherwise creates a new one.
     */
    public static final CancellableContinuationImpl claimContinuation(Continuation c2) {
        // kotlinx's getOrCreateCancellableContinuation: reuses the continuation parked in a
        // DispatchedContinuation when it can be claimed and reset, else creates a new one. (The
        // copy here spun on the holder's fields through Unsafe offsets, which the real classes do
        // not have.)
        return CancellableContinuationKt.getOrCreateCancellableContinuation(c2);
    }

    /**
     * True only for a Kotlin Function whose arity equals i. Non-functions are always false.
     */
    public static boolean isFunctionOfArity(int i, Object isFunctionOfArity) {
        if (isFunctionOfArity instanceof Function) {
            int arity;
            // FunctionBase reports its own arity, which also covers lambdas not tied to a fixed
            // FunctionN interface.
            if (isFunctionOfArity instanceof FunctionBase) {
                arity = ((FunctionBase) isFunctionOfArity).getArity();
            } else if (isFunctionOfArity instanceof Function0) {
                arity = 0;
            } else if (isFunctionOfArity instanceof Function1) {
                arity = 1;
            } else if (isFunctionOfArity instanceof Function2) {
                arity = 2;
            } else if (isFunctionOfArity instanceof Function3) {
                arity = 3;
            } else if (isFunctionOfArity instanceof Function4) {
                arity = 4;
            } else if (isFunctionOfArity instanceof Function5) {
                arity = 5;
            } else if (isFunctionOfArity instanceof Function6) {
                arity = 6;
            } else if (isFunctionOfArity instanceof Function7) {
                arity = 7;
            } else if (isFunctionOfArity instanceof Function8) {
                arity = 8;
            } else {
                Object f = isFunctionOfArity;
                arity = f instanceof Function9 ? 9
                        : f instanceof Function10 ? 10
                        : f instanceof Function11 ? 11 : f instanceof Function12 ? 12 : f instanceof Function13 ? 13
                        : f instanceof Function14 ? 14 : f instanceof Function15 ? 15 : f instanceof Function16 ? 16
                        : f instanceof Function17 ? 17 : f instanceof Function18 ? 18 : f instanceof Function19 ? 19
                        : f instanceof Function20 ? 20 : f instanceof Function21 ? 21 : f instanceof Function22 ? 22 : -1;
            }
            if (arity == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors equivalentKeys: null hashes to 0, a keyed person hashes by key alone, and a person
     * without a key hashes the same four fields that equivalentKeys compares.
     */
    public static final int hashRequestKey(Person messageRequestKey) {
        int hash;
        if (messageRequestKey == null) {
            hash = 0;
        } else {
            String key = messageRequestKey.getKey();
            if (key == null) {
                hash = Objects.hash(Objects.toString(messageRequestKey.getName()), messageRequestKey.getUri(), messageRequestKey.isBot(), messageRequestKey.isImportant());
            } else {
                hash = key.hashCode();
            }
        }
        return hash;
    }

    /**
     * Returns the first non-null argument, preferring obj. Two nulls make Intrinsics.throwNpe
     * throw with the given message, so the trailing return is never reached.
     */
    public static Object firstNonNull(Object obj, Object obj2) {
        if (obj != null) {
            return obj;
        }
        if (obj2 != null) {
            return obj2;
        }
        Intrinsics.throwNpe("Both parameters are null");
        return null;
    }

    /**
     * Decodes a code table into a string with one char per entry. The result has the same length
     * as the table, and an empty table gives "".
     */
    public static String buildStringFromCodes(int[] i) {
        char[] arr = new char[i.length];
        int len = i.length;
        for (int k = 0; k < len; k = k + 1) {
            int code = 255;
            int p = k + 75;
            int o = i[k];
            // Each code is XORed with the low 8 bits of index plus 75. For example, index 0 uses
            // key 75, so code 1 becomes 74, and the key wraps back to 0 at index 181.
            arr[k] = (char) (o ^ (p & code));
        }
        String str = new String(arr);
        return str;
    }

    /**
     * Loads the WebView support-library glue class through the provider's class loader, calls its
     * static no-argument factory method and returns the result as an InvocationHandler. Reflection
     * failures propagate as the declared checked exceptions.
     */
    public static InvocationHandler loadProviderFactory() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Class[] parameterTypes = new Class[0];
        String str3 = "createWebViewProviderFactory";
        boolean initialize = false;
        ClassLoader webViewClassLoader = CronetWebViewCompat.getWebViewClassLoader();
        // initialize is false, so the class is loaded without running its static initializer. A
        // null loader makes Class.forName search the bootstrap loader instead.
        Class declaringClass = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", initialize, webViewClassLoader);
        Method declaredMethod = declaringClass.getDeclaredMethod(str3, parameterTypes);
        Object factory = declaredMethod.invoke(null, new Object[0]);
        return (InvocationHandler) factory;
    }

    /**
     * The 32-bit counterpart of parseLongValue, with the same sign and digit rules, returning null
     * on empty, non-digit or overflowing input.
     */
    public static final UnsignedInt parseUnsignedInt(String parseUnsignedInt) {
        CharsKt.checkRadix(10);
        int value = parseUnsignedInt.length();
        if (value == 0) {
            return null;
        }
        int i2;
        char charAt = parseUnsignedInt.charAt(0);
        if (charAt < '0') {
            i2 = 1;
            if (value == 1 || charAt != '+') {
                return null;
            }
        } else {
            i2 = 0;
        }
        int result = 0;
        int limit = 119304647;
        while (i2 < value) {
            int digit = Character.digit((int) parseUnsignedInt.charAt(i2), 10);
            if (digit < 0) {
                return null;
            }
            // The bound starts lower and is raised to the unsigned maximum divided by 10 the first
            // time the value passes it. A second excess returns null.
            if (Integer.compareUnsigned(result, limit) > 0) {
                if (limit != 119304647) {
                    return null;
                } else {
                    limit = Integer.divideUnsigned(-1, 10);
                    if (Integer.compareUnsigned(result, limit) > 0) {
                        return null;
                    }
                }
            }
            // Catches a wrap on the last digit: "4294967295" parses, while "4294967296" wraps
            // below i3 and returns null.
            int i3 = result * 10;
            result = digit + i3;
            if (Integer.compareUnsigned(result, i3) < 0) {
                return null;
            }
            i2 = i2 + 1;
        }
        return new UnsignedInt(result);
    }

    /**
     * Returns the first path segment after one of two decoded prefixes, or null when neither
     * prefix matches or the segment is empty.
     */
    public static String stripPrefixPath(String stripPrefixPath) {
        String str4 = CronetWebViewCompat.buildStringFromCodes(CronetWebViewCompat.PRIMARY_PREFIX);
        String str5 = CronetWebViewCompat.buildStringFromCodes(CronetWebViewCompat.SECONDARY_PREFIX);
        String str2;
        // The matches are case-sensitive, and the primary prefix is tried first.
        if (StringsKt.startsWith(stripPrefixPath, str4, false)) {
            str2 = stripPrefixPath.substring(str4.length());
        } else {
            if (!StringsKt.startsWith(stripPrefixPath, str5, false)) {
                return null;
            }
            String substring2 = stripPrefixPath.substring(str5.length());
            int indexOf3 = StringsKt.indexOf(substring2, '/', 0, false);
            // After the secondary prefix there must be a non-empty integer segment followed by
            // '/', which is skipped. For example, "12/abc/x" leaves "abc/x", while "x/abc" or
            // "/abc" gives null.
            if (indexOf3 > 0 && StringsKt.toIntOrNull(substring2.substring(0, indexOf3)) != null) {
                str2 = substring2.substring(indexOf3 + 1);
            } else {
                return null;
            }
        }
        // Only the text up to the next '/' is kept, so "abc/def" yields "abc", and an empty
        // remainder gives null.
        int indexOf3 = StringsKt.indexOf(str2, '/', 0, false);
        if (indexOf3 >= 0) {
            str2 = str2.substring(0, indexOf3);
        }
        if (str2.length() == 0) {
            return null;
        }
        return str2;
    }

    /**
     * Delegates one hashing step to HashUtil.hashStep, passing 31 as its third argument.
     */
    public static int combineHash(int i, int i2) {
        return HashUtil.hashStep(i, i2, 31);
    }

    /**
     * Same rule as asCollection: Kotlin read-only maps are refused even though the JVM cast would
     * succeed.
     */
    public static Map asMap(Object asMap) {
        if (asMap instanceof KMappedMarker && !(asMap instanceof KMutableMap)) {
            CronetWebViewCompat.throwClassCastException(asMap, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) asMap;
        } catch (ClassCastException e) {
            TypeIntrinsics.throwCce(e);
            throw e;
        }
    }

    /**
     * The returned Deferred completes with e2's result, and awaiting it rethrows e2's failure.
     */
    public static Deferred asyncResult(CoroutineScope asyncResult, Function2 e2) {
        // async(block = e2) inlined: a DeferredCoroutine in the scope's context, started at once.
        return BuildersKt.async(asyncResult, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, e2);
    }

    /**
     * Never returns normally, which is why its callers follow the call with throw null. The
     * message combines the runtime class name, or "null", with the target type name.
     */
    public static void throwClassCastException(Object value, String str) {
        String message = BuildHelpers.concatThree(value == null ? "null" : value.getClass().getName(), " cannot be cast to ", str);
        ClassCastException classCastException = new ClassCastException(message);
        TypeIntrinsics.throwCce(classCastException);
        throw classCastException;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is erased, so this cast is not checked at run time and any Throwable escapes as is.
        // The RuntimeException return type lets callers write throw rethrow(x).
        throw (T) th;
    }
}
