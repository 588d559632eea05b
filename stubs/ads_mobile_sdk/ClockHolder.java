// Stand-in for the holder of the ads SDK's shared clock (an internal class of the Google Mobile
// Ads SDK, package ads_mobile_sdk), which no registry here serves. Its own obfuscated name is not
// known. The clock starts empty (null).
package ads_mobile_sdk;

public class ClockHolder {

    public static app.core.Clock2 clock;
}
