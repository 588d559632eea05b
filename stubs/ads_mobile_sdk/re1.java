// Stand-in for ads_mobile_sdk.re1, which no registry here serves.
package ads_mobile_sdk;

public class re1 {
}
