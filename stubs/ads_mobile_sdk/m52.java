// Stand-in for ads_mobile_sdk.m52, which no registry here serves.
package ads_mobile_sdk;

public class m52 {

    public Object invoke() {
        return null;
    }
}
