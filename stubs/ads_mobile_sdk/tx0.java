// Stand-in for tx0, an internal class of the Google Mobile Ads SDK (its obfuscated internals,
// package ads_mobile_sdk), which no registry here serves. The ads SDK is not rebuilt: this holds
// only the members that the project's files call, under the SDK's own made-up names (no real
// names are known). It loads nothing: its methods do nothing and give null, false or 0, and its
// fields start empty.
package ads_mobile_sdk;

public class tx0 extends android.webkit.WebView {

    public iy0 b() {
        return null;
    }

    public Object p;

    public java.util.concurrent.atomic.AtomicBoolean n;

    public tx0(android.content.Context p0) {
        super(p0);
    }

    public Tracker d;

    public Timing u;

    // The members that LaunchBlock case 4 reads on d and u.
    public static class Tracker {
        public Object a(java.lang.String p0, java.lang.Object p1, java.lang.Object p2) {
            return null;
        }
    }

    public static class Timing {
        public Object a;
    }

    public Object v;

    public Object g;

    public Object i;

    public Object f;

    public Object e;
}
