// Stand-in for ads_mobile_sdk.bc, which no registry here serves.
package ads_mobile_sdk;

public class bc {

    public bc(Object p0, Object p1, Object p2) {
    }
}
