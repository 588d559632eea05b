// Stand-in for ads_mobile_sdk.jy0, which no registry here serves.
package ads_mobile_sdk;

public class jy0 {

    public Object a;
}
