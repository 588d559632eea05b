// Stand-in for ads_mobile_sdk.dv0, which no registry here serves.
package ads_mobile_sdk;

public class dv0 extends RuntimeException {
}
