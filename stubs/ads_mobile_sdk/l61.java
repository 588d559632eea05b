// Stand-in for ads_mobile_sdk.l61, which no registry here serves.
package ads_mobile_sdk;

public class l61 extends android.view.View {

    public l61(android.content.Context p0, ads_mobile_sdk.md1 p1, Object p2) {
        super(p0);
    }
}
