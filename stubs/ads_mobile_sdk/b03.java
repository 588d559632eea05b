// Stand-in for ads_mobile_sdk.b03, which no registry here serves.
package ads_mobile_sdk;

public class b03 {
}
