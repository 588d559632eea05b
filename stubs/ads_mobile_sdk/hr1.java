// Stand-in for ads_mobile_sdk.hr1, which no registry here serves.
package ads_mobile_sdk;

public class hr1 {
}
