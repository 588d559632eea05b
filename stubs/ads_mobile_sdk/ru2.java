// Stand-in for ads_mobile_sdk.ru2, which no registry here serves.
package ads_mobile_sdk;

public class ru2 {

    public Object destroy() {
        return null;
    }

    public ru2(ads_mobile_sdk.od1 p0, ads_mobile_sdk.vw2 p1, ads_mobile_sdk.dq2 p2) {
    }

    public Object c;

    public Object e;
}
