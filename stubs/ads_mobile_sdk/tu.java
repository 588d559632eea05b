// Stand-in for ads_mobile_sdk.tu, which no registry here serves.
package ads_mobile_sdk;

public class tu {

    public Object h() {
        return null;
    }

    public qq e() {
        return null;
    }

    public Object i() {
        return null;
    }

    public Object l() {
        return null;
    }
}
