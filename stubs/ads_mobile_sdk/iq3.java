// Stand-in for ads_mobile_sdk.iq3, which no registry here serves.
package ads_mobile_sdk;

public class iq3 {

    public yu e;
}
