// Stand-in for ads_mobile_sdk.j01, which no registry here serves.
package ads_mobile_sdk;

public class j01 {

    public android.content.Context a;
}
