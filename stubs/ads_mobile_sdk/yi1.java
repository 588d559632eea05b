// Stand-in for yi1, an internal class of the Google Mobile Ads SDK (its obfuscated internals,
// package ads_mobile_sdk), which no registry here serves: the SDK's shaded protobuf parse
// exception ("Protocol message end-group tag did not match expected tag.", SdkUtils), a checked
// IOException. It holds only the constructor the project's files call.
package ads_mobile_sdk;

import java.io.IOException;

public class yi1 extends IOException {
    public yi1(String message) {
        super(message);
    }
}
