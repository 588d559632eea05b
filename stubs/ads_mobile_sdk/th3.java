// Stand-in for ads_mobile_sdk.th3, which no registry here serves.
package ads_mobile_sdk;

public class th3 extends RuntimeException {

    public Object b(java.lang.Throwable p0) {
        return null;
    }

    public Object a(java.lang.Throwable p0) {
        return null;
    }

    public Object close() {
        return null;
    }

    public Object a(java.lang.Exception p0) {
        return null;
    }

    public cc2 e() {
        return null;
    }
}
