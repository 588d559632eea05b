// Stand-in for ads_mobile_sdk.cu0, which no registry here serves.
package ads_mobile_sdk;

public class cu0 {

    public Object n() {
        return null;
    }

    public bm3 b;
}
