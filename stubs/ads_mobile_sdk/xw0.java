// Stand-in for ads_mobile_sdk.xw0, which no registry here serves.
package ads_mobile_sdk;

public class xw0 {

    public iy0 a;
}
