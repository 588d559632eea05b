// Stand-in for ads_mobile_sdk.ny0, which no registry here serves.
package ads_mobile_sdk;

public class ny0 {
}
