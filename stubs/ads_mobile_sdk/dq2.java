// Stand-in for ads_mobile_sdk.dq2, which no registry here serves.
package ads_mobile_sdk;

public class dq2 {

    public vw2 z;

    public qd1 y;
}
