// Stand-in for ads_mobile_sdk.qd1, which no registry here serves.
package ads_mobile_sdk;

public class qd1 {
}
