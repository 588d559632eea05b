package android.net.ssl;

/**
 * Test host shim, not app code. OkHttp 5.5 (okhttp-android, which holds the okhttp3.android.AndroidDns that
 * the app uses) has a socket adapter for Android 17 that catches this exception, an API 37 class. The JVM
 * verifier loads the classes that a catch clause names, and Robolectric's SDK 35 framework jar lacks this
 * one, so without it no OkHttpClient can be built in a test. Nothing throws it here.
 */
public class InvalidEchDataException extends Exception {
}
