// Stand-in for ads_mobile_sdk.c6, which no registry here serves.
package ads_mobile_sdk;

public class c6 {

    public Object b;

    public Object a;

    public Object b(java.lang.String p0) {
        return null;
    }
}
