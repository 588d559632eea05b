// Stand-in for ads_mobile_sdk.zm3, which no registry here serves.
package ads_mobile_sdk;

public class zm3 {

    public vi3 d;
}
