// Stand-in for ads_mobile_sdk.tx0, which no registry here serves.
package ads_mobile_sdk;

public class tx0 extends android.webkit.WebView {

    public Object t;

    public iy0 b() {
        return null;
    }

    public Object p;

    public java.util.concurrent.atomic.AtomicBoolean n;

    public tx0(android.content.Context p0) {
        super(p0);
    }

    public Object d;

    public Object u;

    public Object v;

    public Object g;

    public Object i;

    public Object f;

    public Object e;

    public Object Pw2XURD0B4t1qcAbdW;
}
