// Stand-in for ads_mobile_sdk.te1, which no registry here serves.
package ads_mobile_sdk;

public class te1 {

    public te1 a;

    public wf1 f;
}
