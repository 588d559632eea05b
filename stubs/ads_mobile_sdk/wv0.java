// Stand-in for ads_mobile_sdk.wv0, which no registry here serves.
package ads_mobile_sdk;

public enum wv0 {
    CUI_NAME_PERSISTENT_CACHE_FILE_DELETE,
    CUI_NAME_INIT_FIREBASE_ANALYTICS;

    public static Object CUI_NAME_PERSISTENT_CACHE_KEY_GENERATE;
}
