// Stand-in for ads_mobile_sdk.k80, which no registry here serves.
package ads_mobile_sdk;

public class k80 {

    public i80 c;
}
