// Stand-in for ads_mobile_sdk.bf, which no registry here serves.
package ads_mobile_sdk;

public class bf {

    public bf(byte p0, java.lang.Object p1, java.lang.String p2, Object p3) {
    }
}
