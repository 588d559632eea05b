// Stand-in for ads_mobile_sdk.ih0, which no registry here serves.
package ads_mobile_sdk;

public class ih0 {

    public Object a() {
        return null;
    }
}
