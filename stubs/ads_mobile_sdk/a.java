// Stand-in for ads_mobile_sdk.a, which no registry here serves.
package ads_mobile_sdk;

public class a {

    public Object a() {
        return null;
    }
}
