// Stand-in for ads_mobile_sdk.of1, which no registry here serves.
package ads_mobile_sdk;

public class of1 {

    public of1 p;

    public Object a;

    public Object a() {
        return null;
    }

    public Object b;

    public Object z;
}
