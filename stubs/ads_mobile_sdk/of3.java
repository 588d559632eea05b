// Stand-in for ads_mobile_sdk.of3, which no registry here serves.
package ads_mobile_sdk;

public class of3 {

    public of3 b;

    public Object a;

    public Object g;

    public y1 p0;

    public Object c;
}
