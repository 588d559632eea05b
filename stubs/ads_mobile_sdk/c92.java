// Stand-in for ads_mobile_sdk.c92, which no registry here serves.
package ads_mobile_sdk;

public class c92 {

    public android.view.View g() {
        return null;
    }

    public c92 M;

    public sq3 R;

    public kotlin.Lazy H;

    public Object a(android.content.Context p0) {
        return null;
    }

    public android.content.Context b() {
        return null;
    }

    public android.content.Context a;
}
