// Stand-in for ads_mobile_sdk.v80, which no registry here serves.
package ads_mobile_sdk;

public class v80 {

    public v80(Object p0) {
    }
}
