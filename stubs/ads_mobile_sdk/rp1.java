// Stand-in for ads_mobile_sdk.rp1, which no registry here serves.
package ads_mobile_sdk;

public class rp1 {

    public vi3 e;

    public Object a() {
        return null;
    }

    public Object c() {
        return null;
    }

    public Object d() {
        return null;
    }

    public Object j;
}
