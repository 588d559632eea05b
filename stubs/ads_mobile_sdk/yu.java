// Stand-in for ads_mobile_sdk.yu, which no registry here serves.
package ads_mobile_sdk;

public class yu {

    public Object a(java.lang.String p0, boolean p1, Object p2) {
        return null;
    }

    public Object a_2() {
        return null;
    }
}
