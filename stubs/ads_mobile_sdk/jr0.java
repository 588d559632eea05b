// Stand-in for ads_mobile_sdk.jr0, which no registry here serves.
package ads_mobile_sdk;

public class jr0 {

    public Object C;

    public Object B;
}
