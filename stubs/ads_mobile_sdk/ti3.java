// Stand-in for ads_mobile_sdk.ti3, which no registry here serves.
package ads_mobile_sdk;

public class ti3 {

    public static Object b;
}
