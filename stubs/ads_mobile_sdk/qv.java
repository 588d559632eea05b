// Stand-in for ads_mobile_sdk.qv, which no registry here serves.
package ads_mobile_sdk;

public class qv {

    public qv(Object p0, Object p1) {
    }
}
