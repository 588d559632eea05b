// Stand-in for ads_mobile_sdk.yl0, which no registry here serves.
package ads_mobile_sdk;

public class yl0 {

    public Object q$1() {
        return null;
    }
}
