// Stand-in for ads_mobile_sdk.ou1, which no registry here serves.
package ads_mobile_sdk;

public class ou1 {
}
