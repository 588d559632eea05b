// Stand-in for ads_mobile_sdk.zs3, which no registry here serves.
package ads_mobile_sdk;

public class zs3 {

    public Object a;

    public Object e;
}
