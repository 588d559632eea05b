/*
 * A zero-argument function whose type byte picks one device or app value to produce from a
 * DeviceInfoInterceptor. Types 0 and 1 rebuild the source's networkState or powerState and return
 * Unit; 2 and 3 build header strings; 4, 5 and 6 return the version name, app label and package
 * name; anything else returns the secure android_id. Each lookup that can fail returns a fixed
 * fallback instead of throwing.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfoProvider implements Function0 {
    public final byte type;
    public final DeviceInfoInterceptor source;

    public InfoProvider(DeviceInfoInterceptor source, byte type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Writes back into the shared source, so later readers of networkState see the
                // rebuilt value.
                source.networkState = source.buildNetworkState();
                return Unit.INSTANCE;
            case 1:
                source.powerState = source.buildPowerState();
                return Unit.INSTANCE;
            case 2: {
                String userAgent = DeviceInfoInterceptor.buildUserAgent();
                // Yields e.g. "CVTV/<localIp> <userId> <userAgent>" with single spaces between
                // parts; case 3 differs only in its Dalvik/ prefix.
                return "CVTV/" + ((String) source.localIp.getValue()) + " " + ((String) source.userId.getValue()) + " " + userAgent;
            }
            case 3: {
                String userAgent = DeviceInfoInterceptor.buildUserAgent();
                return "Dalvik/" + ((String) source.localIp.getValue()) + " " + ((String) source.userId.getValue()) + " " + userAgent;
            }
            case 4:
                Context context = source.context;
                try {
                    String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    // A missing package and a null versionName both fall back to "1.0".
                    return versionName != null ? versionName : "1.0";
                } catch (Exception e) {
                    return "1.0";
                }
            case 5:
                Context context2 = source.context;
                try {
                    ApplicationInfo applicationInfo = context2.getApplicationInfo();
                    if (applicationInfo.labelRes != 0) {
                        String string = context2.getString(applicationInfo.labelRes);
                        // getClass() throws on a null string, which the catch turns into "CVTV".
                        string.getClass();
                        return string;
                    } else if (applicationInfo.nonLocalizedLabel != null) {
                        String charSequence = applicationInfo.nonLocalizedLabel.toString();
                        return charSequence != null ? charSequence : "CVTV";
                    } else {
                        return "CVTV";
                    }
                } catch (Exception e2) {
                    return "CVTV";
                }
            case 6:
                return this.source.context.getPackageName();
            // Any type outside 0 to 6, negative bytes included, reads Settings.Secure android_id,
            // giving "unknown" when it is null or the read fails.
            default:
                try {
                    String string2 = Settings.Secure.getString(this.source.context.getContentResolver(), "android_id");
                    return string2 != null ? string2 : "unknown";
                } catch (Exception e3) {
                    return "unknown";
                }
        }
    }
}
