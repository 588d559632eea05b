// Stand-in for ads_mobile_sdk.rb1, which no registry here serves.
package ads_mobile_sdk;

public class rb1 {

    public static byte[] a;
}
