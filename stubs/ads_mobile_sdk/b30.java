// Stand-in for ads_mobile_sdk.b30, which no registry here serves.
package ads_mobile_sdk;

public class b30 {

    public Object c() {
        return null;
    }
}
