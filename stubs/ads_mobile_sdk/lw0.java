// Stand-in for ads_mobile_sdk.lw0, which no registry here serves.
package ads_mobile_sdk;

public class lw0 extends RuntimeException {

    public lw0(Object p0) {
    }
}
