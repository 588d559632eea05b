// Stand-in for ads_mobile_sdk.it1, which no registry here serves.
package ads_mobile_sdk;

public class it1 {

    public Object t;

    public Object u;

    public Object h;

    public Object j;

    public Object v;

    public Object p;

    public Object q;
}
