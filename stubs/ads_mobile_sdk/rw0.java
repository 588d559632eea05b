// Stand-in for ads_mobile_sdk.rw0, which no registry here serves.
package ads_mobile_sdk;

public class rw0 {

    public static Object f;
}
