// Stand-in for ads_mobile_sdk.fk, which no registry here serves.
package ads_mobile_sdk;

public class fk {
}
