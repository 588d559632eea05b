// Stand-in for ads_mobile_sdk.c7, which no registry here serves.
package ads_mobile_sdk;

public class c7 {

    public Object a;

    public c7(Object p0, Object p1) {
    }
}
