// Stand-in for ji3, an internal class of the Google Mobile Ads SDK (its obfuscated internals,
// package ads_mobile_sdk), which no registry here serves. The ads SDK is not rebuilt: this holds
// only the members that the project's files call, under the SDK's own made-up names (no real
// names are known). It loads nothing: its methods do nothing and give null, false or 0, and its
// fields start empty.
package ads_mobile_sdk;

public class ji3 {

    public static final java.util.WeakHashMap a = new java.util.WeakHashMap();

    public static th3 a() {
        return null;
    }

    public static TraceContext b() {
        return null;
    }

    public static th3 a(wv0 p0, java.util.List p1, boolean p2) {
        return null;
    }

    public static th3 a(wv0 p0, TraceMode p1, boolean p2) {
        return null;
    }

    public static void a(TraceContext p0, th3 p1) {
    }
}
