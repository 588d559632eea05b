// Stand-in for ads_mobile_sdk.pg, which no registry here serves.
package ads_mobile_sdk;

public class pg {

    public Object a;

    public Object b;

    public Object c;

    public Object d;

    public Object f;
}
