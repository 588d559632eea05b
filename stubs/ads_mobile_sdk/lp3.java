// Stand-in for ads_mobile_sdk.lp3, which no registry here serves.
package ads_mobile_sdk;

public class lp3 {

    public static Object a;

    public static Object e;

    public static Object d;
}
