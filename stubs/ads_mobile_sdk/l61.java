// Stand-in for ads_mobile_sdk.l61, which no registry here serves.
package ads_mobile_sdk;

public class l61 {
}
