// Stand-in for ads_mobile_sdk.cw0, which no registry here serves.
package ads_mobile_sdk;

public class cw0 {

    public Object getNumber() {
        return null;
    }
}
