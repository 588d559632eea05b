// Stand-in for ads_mobile_sdk.d33, which no registry here serves.
package ads_mobile_sdk;

public class d33 {
}
