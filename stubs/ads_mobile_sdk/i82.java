// Stand-in for ads_mobile_sdk.i82, which no registry here serves.
package ads_mobile_sdk;

public class i82 {

    public x52 f;
}
