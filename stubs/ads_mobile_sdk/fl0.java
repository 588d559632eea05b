// Stand-in for ads_mobile_sdk.fl0, which no registry here serves.
package ads_mobile_sdk;

public class fl0 {
}
