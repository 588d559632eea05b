// Stand-in for ads_mobile_sdk.vi3, which no registry here serves.
package ads_mobile_sdk;

public class vi3 {

    public Object a;

    public Object b;
}
