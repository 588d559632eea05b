// Stand-in for ads_mobile_sdk.su0, which no registry here serves.
package ads_mobile_sdk;

public class su0 {
}
