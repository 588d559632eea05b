// Stand-in for ads_mobile_sdk.tu0, which no registry here serves.
package ads_mobile_sdk;

public class tu0 {

    public tu0(java.lang.String p0, int p1) {
    }
}
