// Stand-in for ads_mobile_sdk.db0, which no registry here serves.
package ads_mobile_sdk;

public class db0 {

    public Object d;

    public Object G0;

    public Object h3;

    public Object u;

    public Object E;
}
