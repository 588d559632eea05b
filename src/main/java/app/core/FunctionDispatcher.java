package app.core;

import ads_mobile_sdk.ga3;
import ads_mobile_sdk.rm2;
import ads_mobile_sdk.vi3;
import ads_mobile_sdk.zm3;

import android.graphics.Bitmap;

import androidx.media3.cast.MediaRouteButtonViewProvider;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.SizeLimitedBitmapLoader;
import androidx.mediarouter.app.MediaRouteButton;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Dispatches on kind to one of several unrelated operations; target must have the type that kind
 * expects, or the cast throws ClassCastException.
 */
public final class FunctionDispatcher implements com.google.common.base.Function {

    public final Object target;

    public final byte kind;

    public FunctionDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object arg) {
        byte kind = this.kind;
        Object obj = this.target;
        // Kinds 0 to 8 are handled explicitly; any other kind value is treated as a response check
        // on a zm3 target.
        switch (kind) {
            // Kind 0 is left out (README): the body is media3 FragmentedMp4Extractor's method reference to its protected modifyTrack (reached only by reflection); nothing builds kind 0.
            /*
            case 0:
                // modifyTrack is protected in the library.
                return callHidden(FragmentedMp4Extractor.class, "modifyTrack", Track.class, (FragmentedMp4Extractor) obj, (Track) arg);
            */
            case 1:
                MediaRouteButton mediaRouteButton = (MediaRouteButton) obj;
                Void nothing = (Void) arg;
                // MediaRouteButtonViewProvider.getView's lambda returns the button itself.
                return mediaRouteButton;
            // Kind 2 is left out (README): the body is media3 MediaSessionService's private lambda$onUpdateNotification$3 (reached only by reflection); nothing builds kind 2.
            /*
            case 2:
                return callHidden(MediaSessionService.class, "lambda$onUpdateNotification$3", RuntimeException.class, (MediaSessionService) obj, (RuntimeException) arg);
            */
            case 3:
                // Mp4Extractor.processMoovAtom's track modifier returns the track unchanged.
                return (Track) arg;
            // Kind 4 is left out (README): the body is media3 SizeLimitedBitmapLoader's private scaleIfNecessary (reached only by reflection); nothing builds kind 4.
            /*
            case 4:
                return callHidden(SizeLimitedBitmapLoader.class, "scaleIfNecessary", Bitmap.class, (SizeLimitedBitmapLoader) obj, (Bitmap) arg);
            */
            // Kind 5 is left out (README): ValueHolder5 (an ads SDK internal value type) is declared nowhere; nothing builds kind 5.
            /*
            case 5:
                // Returns the target itself and ignores arg.
                return (ValueHolder5) obj;
            */
            // Kind 6 is left out (README): ValueHolder5 (an ads SDK internal value type, stored into ga3.f) is declared nowhere; nothing builds kind 6.
            /*
            case 6:
                ga3 holder = (ga3) obj;
                ValueHolder5 valueHolder5 = (ValueHolder5) arg;
                // Stores the value in holder.f before handing the same value back.
                holder.f.set(valueHolder5);
                return valueHolder5;
            */
            case 7:
                String string = (String) arg;
                ads_mobile_sdk.pg appInfo = (ads_mobile_sdk.pg) obj;
                String utf8String = "";
                // Without a given value, fall back to the SHA-256 hex digest of the installed package file
                if (com.google.common.base.Strings.isNullOrEmpty(string)) {
                    String path = appInfo.a.getPackageResourcePath();
                    File file = new File(path);
                    if (file.exists() && file.canRead()) {
                        try (FileInputStream fileInputStream = new FileInputStream(file)) {
                            byte[] buffer = new byte[16384];
                            MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
                            int read = fileInputStream.read(buffer);
                            // read returns -1 at end of file; only the bytes actually read are
                            // hashed, so a short final chunk is handled.
                            while (read != -1) {
                                messageDigest.update(buffer, 0, read);
                                read = fileInputStream.read(buffer);
                            }
                            com.google.common.io.BaseEncoding encoder = com.google.common.io.BaseEncoding.base16().lowerCase();
                            byte[] digest = messageDigest.digest();
                            // A 32-byte SHA-256 digest gives a 64-character hex string.
                            string = encoder.encode(digest, 0, digest.length);
                        } catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException e) {
                            return utf8String;
                        }
                    } else {
                        return utf8String;
                    }
                }
                return string;
            case 8:
                return ((SubtitleFilter) obj).accepts((rm2) arg);
            // The default kind is left out (README): the ads SDK response check needs ProtoUtil.classify, HashUtils.hashOf, ClientException, AdResponse and ChannelSource.withPrefix (ads SDK internals declared nowhere); nothing builds it.
            /*
            default:
                zm3 responseHandler = (zm3) obj;
                ads_mobile_sdk.yl0 response = (ads_mobile_sdk.yl0) arg;
                vi3 reporter = responseHandler.d;
                // Results 1 and 2 pass the response through. Result 3 reports 1003; 0, 4 to 11 and
                // 12 report 1004. Each of these throws after reporting, so the event is recorded
                // even though the caller gets an exception.
                switch (ProtoUtil.classify(response.q$1())) {
                    case 3: {
                        ads_mobile_sdk.yk0 eventId = ads_mobile_sdk.yk0.EVENT_ID_UNSPECIFIED;
                        // The reported code is the hash truncated to int; the exception message
                        // uses the full hash with an "r: " prefix.
                        String code = "" + (int) HashUtils.hashOf(response.q$1());
                        reporter.a.a(1003, -1L, null, code);
                        throw new ClientException(ChannelSource.withPrefix(HashUtils.hashOf(response.q$1()), "r: "));
                    }
                    case 1:
                    case 2:
                        return response;
                    case 0:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11: {
                        ads_mobile_sdk.yk0 eventId = ads_mobile_sdk.yk0.EVENT_ID_UNSPECIFIED;
                        String code = "" + (int) HashUtils.hashOf(response.q$1());
                        reporter.a.a(1004, -1L, null, code);
                        throw new AdResponse(ChannelSource.withPrefix(HashUtils.hashOf(response.q$1()), "r: "));
                    }
                    case 12: {
                        ads_mobile_sdk.yk0 eventId = ads_mobile_sdk.yk0.EVENT_ID_UNSPECIFIED;
                        String code = "" + (int) HashUtils.hashOf(response.q$1());
                        reporter.a.a(1004, -1L, null, code);
                        throw new FailureException(ChannelSource.withPrefix(HashUtils.hashOf(response.q$1()), "r: "));
                    }
                    default:
                        throw new IncompatibleClassChangeError();
                }
            */
            default:
                return MissingCaseBodyKt.missingCaseBody(kind);
        }
    }

    // Reflection helper of the left-out kinds 0, 2 and 4 (README); no reflection into private library members.
    /*
    // Calls a private or protected one-argument library method.
    private static Object callHidden(Class<?> owner, String name, Class<?> argType, Object receiver, Object arg) {
        try {
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, argType);
            method.setAccessible(true);
            return method.invoke(receiver, arg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
    */
}
