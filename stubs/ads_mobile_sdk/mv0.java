// Stand-in for ads_mobile_sdk.mv0, which no registry here serves.
package ads_mobile_sdk;

public class mv0 {

    public mv0(Object p0) {
    }

    public Object a;
}
