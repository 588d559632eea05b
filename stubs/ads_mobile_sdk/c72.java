// Stand-in for ads_mobile_sdk.c72, which no registry here serves.
package ads_mobile_sdk;

public class c72 {

    public static java.util.concurrent.ExecutorService a;

    public static Object f;

    public static Object b;

    public static Object c;

    public static Object d;
}
