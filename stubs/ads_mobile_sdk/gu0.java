// Stand-in for ads_mobile_sdk.gu0, which no registry here serves.
package ads_mobile_sdk;

public class gu0 {

    public Object d;

    public Object b;

    public Object a() {
        return null;
    }

    public Object a;
}
