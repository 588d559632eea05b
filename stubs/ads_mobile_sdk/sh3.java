// Stand-in for ads_mobile_sdk.sh3, which no registry here serves.
package ads_mobile_sdk;

public class sh3 {

    public Object b() {
        return null;
    }

    public Object a(Object p0) {
        return null;
    }

    public Object a(java.lang.Throwable p0) {
        return null;
    }

    public Object a() {
        return null;
    }

    public sh3(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) {
    }
}
