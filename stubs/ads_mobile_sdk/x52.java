// Stand-in for ads_mobile_sdk.x52, which no registry here serves.
package ads_mobile_sdk;

public class x52 {

    public ci3 f;

    public android.content.Context c;
}
