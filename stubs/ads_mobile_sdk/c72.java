// Stand-in for ads_mobile_sdk.c72, which no registry here serves.
package ads_mobile_sdk;

public class c72 {

    public Object a;

    public Object f;

    public Object b;

    public Object c;

    public Object d;
}
