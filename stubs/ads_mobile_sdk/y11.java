// Stand-in for ads_mobile_sdk.y11, which no registry here serves.
package ads_mobile_sdk;

public class y11 {
}
