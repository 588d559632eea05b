// Stand-in for ads_mobile_sdk.du0, which no registry here serves.
package ads_mobile_sdk;

public class du0 extends RuntimeException {

    public du0(java.util.concurrent.CancellationException p0) {
    }
}
