// Stand-in for ads_mobile_sdk.w13, which no registry here serves.
package ads_mobile_sdk;

public class w13 {

    public static w13 d;

    public java.lang.ref.WeakReference a;
}
