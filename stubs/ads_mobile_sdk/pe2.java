// Stand-in for ads_mobile_sdk.pe2, which no registry here serves.
package ads_mobile_sdk;

public class pe2 {

    public Object b;
}
