// Stand-in for ads_mobile_sdk.gn1, which no registry here serves.
package ads_mobile_sdk;

public class gn1 extends java.util.HashMap {

    public Object a;

    public Object b() {
        return null;
    }
}
