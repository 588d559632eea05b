// Stand-in for ads_mobile_sdk.tx0, which no registry here serves.
package ads_mobile_sdk;

public class tx0 {

    public Object t;

    public Object getUrl() {
        return null;
    }

    public Object b() {
        return null;
    }

    public Object p;

    public Object setVisibility(int p0) {
        return null;
    }

    public Object getWindowToken() {
        return null;
    }

    public Object loadDataWithBaseURL(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, ads_mobile_sdk.gu0. p4) {
        return null;
    }

    public Object n;
}
