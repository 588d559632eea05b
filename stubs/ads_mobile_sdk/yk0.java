// Stand-in for ads_mobile_sdk.yk0, which no registry here serves.
package ads_mobile_sdk;

public enum yk0 {
    EVENT_ID_UNSPECIFIED,
    EVENT_ID_INIT_APP_INFO_TRACKER,
    EVENT_ID_FALLBACK_INIT_METHOD_PROVIDER;
}
