// Stand-in for ads_mobile_sdk.cs0, which no registry here serves.
package ads_mobile_sdk;

public class cs0 {

    public jy0 G;
}
