// Stand-in for ads_mobile_sdk.sv2, which no registry here serves.
package ads_mobile_sdk;

public class sv2 {

    public static Object b;

    public Object a;
}
