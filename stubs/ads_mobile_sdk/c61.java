// Stand-in for ads_mobile_sdk.c61, which no registry here serves.
package ads_mobile_sdk;

public class c61 {

    public c61(Object p0, boolean p1) {
    }
}
