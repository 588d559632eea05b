// Stand-in for ads_mobile_sdk.qj3, which no registry here serves.
package ads_mobile_sdk;

public class qj3 {
}
