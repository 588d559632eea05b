// Stand-in for ads_mobile_sdk.dr0, which no registry here serves.
package ads_mobile_sdk;

public class dr0 {

    public Object a() {
        return null;
    }
}
