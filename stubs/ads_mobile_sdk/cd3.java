// Stand-in for ads_mobile_sdk.cd3, which no registry here serves.
package ads_mobile_sdk;

public class cd3 {
}
