// Stand-in for ads_mobile_sdk.ew1, which no registry here serves.
package ads_mobile_sdk;

public class ew1 {

    public android.view.View c() {
        return null;
    }

    public Object b(java.lang.String p0) {
        return null;
    }

    public Object d() {
        return null;
    }

    public Object a(android.view.View p0, java.lang.String p1) {
        return null;
    }

    public Object e() {
        return null;
    }
}
