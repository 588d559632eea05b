// Stand-in for ads_mobile_sdk.l5, which no registry here serves.
package ads_mobile_sdk;

public class l5 {
}
