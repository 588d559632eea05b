// Stand-in for ads_mobile_sdk.ga3, which no registry here serves.
package ads_mobile_sdk;

public class ga3 {

    public Object f;
}
