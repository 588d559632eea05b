// Stand-in for ads_mobile_sdk.ue2, which no registry here serves.
package ads_mobile_sdk;

public class ue2 {
}
