// Stand-in for ads_mobile_sdk.rm2, which no registry here serves.
package ads_mobile_sdk;

public class rm2 {
}
