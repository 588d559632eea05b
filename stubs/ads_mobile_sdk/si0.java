// Stand-in for ads_mobile_sdk.si0, which no registry here serves.
package ads_mobile_sdk;

public class si0 {
}
