// Stand-in for ads_mobile_sdk.km1, which no registry here serves.
package ads_mobile_sdk;

public class km1 {

    public Object a(int p0) {
        return null;
    }

    public Object UNRECOGNIZED;
}
