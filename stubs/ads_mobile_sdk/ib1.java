// Stand-in for ads_mobile_sdk.ib1, which no registry here serves.
package ads_mobile_sdk;

public class ib1 {

    public static ib1 b;

    public android.content.Context a;
}
