// Stand-in for ads_mobile_sdk.y1, which no registry here serves.
package ads_mobile_sdk;

public class y1 {

    public Object THIRD_PARTY_SDK_CALLBACK;

    public Object ON_AD_SHOW;
}
