// Stand-in for ads_mobile_sdk.gu0, which no registry here serves.
package ads_mobile_sdk;

public class gu0 {

    public static final java.util.concurrent.atomic.AtomicBoolean d = new java.util.concurrent.atomic.AtomicBoolean();

    public static c7 b;

    public static Object a() {
        return null;
    }

    public static gu0 a;
}
