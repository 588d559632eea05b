// Stand-in for ads_mobile_sdk.iu0, which no registry here serves.
package ads_mobile_sdk;

public class iu0 extends RuntimeException {

    public iu0(java.lang.Throwable p0) {
    }
}
