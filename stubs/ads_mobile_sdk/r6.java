// Stand-in for ads_mobile_sdk.r6, which no registry here serves.
package ads_mobile_sdk;

public class r6 {

    public r6(ads_mobile_sdk.qe3 p0, java.util.concurrent.atomic.AtomicBoolean p1, Object p2) {
    }
}
