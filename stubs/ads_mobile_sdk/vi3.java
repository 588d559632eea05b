// Stand-in for ads_mobile_sdk.vi3, which no registry here serves.
package ads_mobile_sdk;

public class vi3 {

    public vi3 a;

    public Object b;

    public void a(int p0, long p1, Object p2, String p3) {
    }
}
