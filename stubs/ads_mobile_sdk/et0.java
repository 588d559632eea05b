// Stand-in for ads_mobile_sdk.et0, which no registry here serves.
package ads_mobile_sdk;

public class et0 {

    public Object a(android.content.Context p0) {
        return null;
    }

    public Object a$1(int p0) {
        return null;
    }
}
