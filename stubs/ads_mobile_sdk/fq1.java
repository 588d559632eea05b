// Stand-in for ads_mobile_sdk.fq1, which no registry here serves.
package ads_mobile_sdk;

public class fq1 {

    public fq1 c;

    public void a(android.content.Intent p0) {
    }
}
