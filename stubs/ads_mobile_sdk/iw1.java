// Stand-in for ads_mobile_sdk.iw1, which no registry here serves.
package ads_mobile_sdk;

public class iw1 {

    public Object h;

    public it1 c;

    public yu d;

    public Object b;

    public Object a(android.view.ViewGroup p0) {
        return null;
    }

    public te1 e;

    public static android.widget.ImageView.ScaleType i;
}
