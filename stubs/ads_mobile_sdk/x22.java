// Stand-in for ads_mobile_sdk.x22, which no registry here serves.
package ads_mobile_sdk;

public class x22 {
}
