// Stand-in for ads_mobile_sdk.iw1, which no registry here serves.
package ads_mobile_sdk;

public class iw1 {

    public Object h;

    public Object c;

    public Object d;

    public Object b;

    public Object a(android.view.ViewGroup p0) {
        return null;
    }

    public Object e;

    public Object i;
}
