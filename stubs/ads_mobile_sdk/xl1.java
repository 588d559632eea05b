// Stand-in for ads_mobile_sdk.xl1, which no registry here serves.
package ads_mobile_sdk;

public class xl1 implements kotlin.jvm.functions.Function2 {

    public xl1(android.view.WindowManager p0, ads_mobile_sdk.tx0 p1, Object p2, Object p3, byte p4) {
    }

    public Object invoke(Object p0, Object p1) {
        return null;
    }
}
