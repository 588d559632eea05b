// Stand-in for ads_mobile_sdk.g0, which no registry here serves.
package ads_mobile_sdk;

public class g0 {

    public Object a$1(android.app.Activity p0, int p1) {
        return null;
    }
}
