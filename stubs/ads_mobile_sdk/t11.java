// Stand-in for ads_mobile_sdk.t11, which no registry here serves.
package ads_mobile_sdk;

public class t11 {

    public Object e;

    public Object c;

    public Object b;

    public t11 d;

    public yu a;

    public Object a() {
        return null;
    }
}
