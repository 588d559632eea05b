// Stand-in for ads_mobile_sdk.af3, which no registry here serves.
package ads_mobile_sdk;

public class af3 {
}
