// Stand-in for ads_mobile_sdk.in2, which no registry here serves.
package ads_mobile_sdk;

public class in2 {

    public static Object e;
}
