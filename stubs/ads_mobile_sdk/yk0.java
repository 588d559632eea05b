// Stand-in for ads_mobile_sdk.yk0, which no registry here serves.
package ads_mobile_sdk;

public class yk0 {

    public Object EVENT_ID_UNSPECIFIED;

    public Object EVENT_ID_INIT_APP_INFO_TRACKER;

    public Object EVENT_ID_FALLBACK_INIT_METHOD_PROVIDER;
}
