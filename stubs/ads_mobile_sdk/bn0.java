// Stand-in for ads_mobile_sdk.bn0, which no registry here serves.
package ads_mobile_sdk;

public class bn0 {
}
