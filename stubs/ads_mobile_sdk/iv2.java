// Stand-in for ads_mobile_sdk.iv2, which no registry here serves.
package ads_mobile_sdk;

public class iv2 {

    public Object b() {
        return null;
    }

    public Object i;

    public Object a() {
        return null;
    }
}
