// Stand-in for ads_mobile_sdk.oc3, which no registry here serves.
package ads_mobile_sdk;

public class oc3 {

    public oc3 a;

    public void a(rm2 p0, Object p1, byte[] p2) {
    }
}
