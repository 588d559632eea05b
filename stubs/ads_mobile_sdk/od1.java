// Stand-in for ads_mobile_sdk.od1, which no registry here serves.
package ads_mobile_sdk;

public class od1 {

    public Object l() {
        return null;
    }
}
