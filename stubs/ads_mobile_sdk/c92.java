// Stand-in for ads_mobile_sdk.c92, which no registry here serves.
package ads_mobile_sdk;

public class c92 {

    public Object g() {
        return null;
    }

    public Object M;

    public Object a(context ==[...]ntext p0) {
        return null;
    }

    public Object a;

    public Object R;

    public Object H;
}
