// Stand-in for ads_mobile_sdk.fq1, which no registry here serves.
package ads_mobile_sdk;

public class fq1 {

    public Object c;
}
