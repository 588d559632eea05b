// Stand-in for ads_mobile_sdk.c6, which no registry here serves.
package ads_mobile_sdk;

public class c6 {

    public boolean b;

    public java.io.File a;

    public Object b(java.lang.String p0) {
        return null;
    }
}
