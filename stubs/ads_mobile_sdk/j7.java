// Stand-in for ads_mobile_sdk.j7, which no registry here serves.
package ads_mobile_sdk;

public class j7 {

    public Object K() {
        return null;
    }

    public Object u() {
        return null;
    }
}
