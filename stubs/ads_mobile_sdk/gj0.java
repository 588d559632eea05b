// Stand-in for ads_mobile_sdk.gj0, which no registry here serves.
package ads_mobile_sdk;

public class gj0 {

    public gj0(Object p0) {
    }
}
