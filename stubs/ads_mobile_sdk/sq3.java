// Stand-in for ads_mobile_sdk.sq3, which no registry here serves.
package ads_mobile_sdk;

public class sq3 {

    public android.view.ViewGroup c;

    public int b;

    public android.view.ViewGroup.LayoutParams a;
}
