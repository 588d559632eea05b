// Stand-in for ew1, an internal class of the Google Mobile Ads SDK (its obfuscated internals,
// package ads_mobile_sdk), which no registry here serves. The ads SDK is not rebuilt: this holds
// only the members that the project's files call, under the SDK's own made-up names (no real
// names are known). It loads nothing: its methods do nothing and give null, false or 0, and its
// fields start empty.
package ads_mobile_sdk;

public class ew1 {

    public android.view.View c() {
        return null;
    }

    public android.view.View b(java.lang.String p0) {
        return null;
    }

    public android.view.ViewGroup d() {
        return null;
    }

    public Object a(android.view.View p0, java.lang.String p1) {
        return null;
    }

    public android.widget.ImageView.ScaleType e() {
        return null;
    }

    public java.util.concurrent.atomic.AtomicBoolean d;

    public android.widget.FrameLayout b;

    public android.view.View e;
}
