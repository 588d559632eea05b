// Stand-in for ads_mobile_sdk.xv, which no registry here serves.
package ads_mobile_sdk;

public class xv {

    public static Object a_3;

    public static Object b;
}
