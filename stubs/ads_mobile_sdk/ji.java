// Stand-in for ads_mobile_sdk.ji, which no registry here serves.
package ads_mobile_sdk;

public class ji {

    public android.content.Context a;
}
