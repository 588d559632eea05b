// Stand-in for ads_mobile_sdk.xv, which no registry here serves.
package ads_mobile_sdk;

public class xv {

    public Object a_3;

    public Object b;
}
