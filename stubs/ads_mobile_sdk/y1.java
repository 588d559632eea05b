// Stand-in for ads_mobile_sdk.y1, which no registry here serves.
package ads_mobile_sdk;

public enum y1 {
    THIRD_PARTY_SDK_CALLBACK,
    ON_AD_SHOW;
}
