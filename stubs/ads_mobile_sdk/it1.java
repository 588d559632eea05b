// Stand-in for ads_mobile_sdk.it1, which no registry here serves.
package ads_mobile_sdk;

public class it1 {

    public Object t;

    public Object u;

    public md1 h;

    public tx0 j;

    public Object v;

    public java.util.ArrayList p;

    public Object q;
}
