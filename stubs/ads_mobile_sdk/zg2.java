// Stand-in for ads_mobile_sdk.zg2, which no registry here serves.
package ads_mobile_sdk;

public class zg2 {

    public Object a(Object p0) {
        return null;
    }
}
