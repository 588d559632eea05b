// Stand-in for ads_mobile_sdk.q22, which no registry here serves.
package ads_mobile_sdk;

public class q22 {

    public Object c;

    public Object b;
}
