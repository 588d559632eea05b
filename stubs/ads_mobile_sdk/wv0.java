// Stand-in for ads_mobile_sdk.wv0, which no registry here serves.
package ads_mobile_sdk;

public class wv0 {

    public Object CUI_NAME_PERSISTENT_CACHE_FILE_DELETE;

    public Object CUI_NAME_INIT_FIREBASE_ANALYTICS;
}
