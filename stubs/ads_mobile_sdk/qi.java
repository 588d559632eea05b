// Stand-in for ads_mobile_sdk.qi, which no registry here serves.
package ads_mobile_sdk;

public class qi {
}
