// Stand-in for ads_mobile_sdk.lt1, which no registry here serves.
package ads_mobile_sdk;

public class lt1 {
}
