// Stand-in for ads_mobile_sdk.md1, which no registry here serves.
package ads_mobile_sdk;

public class md1 {

    public Object g;
}
