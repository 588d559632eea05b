// Stand-in for ads_mobile_sdk.m52, which no registry here serves.
package ads_mobile_sdk;

public class m52 {

    public m52(ads_mobile_sdk.m6 p0, byte p1) {
    }

    public Object invoke() {
        return null;
    }
}
