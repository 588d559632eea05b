// Stand-in for ads_mobile_sdk.ii, which no registry here serves.
package ads_mobile_sdk;

public class ii {

    public Object b;

    public ii(Object p0, Object p1) {
    }
}
