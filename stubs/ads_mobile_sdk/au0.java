// Stand-in for ads_mobile_sdk.au0, which no registry here serves.
package ads_mobile_sdk;

public class au0 {

    public au0(ads_mobile_sdk.cu0 p0) {
    }

    public Object b() {
        return null;
    }

    public Object b;

    public Object a() {
        return null;
    }
}
