/*
 * Android Auto entry point that validates the connecting host and starts a CarAppSession built
 * with the byte 0. On non-debuggable builds only hosts in the hosts_allowlist_sample array
 * resource are accepted.
 */
package cv.tvplus.auto;

import androidx.car.app.CarAppService;

import androidx.car.app.Session;
import androidx.car.app.validation.HostValidator;

public final class CvtvCarAppService extends CarAppService {
    
    @Override // androidx.car.app.CarAppService
    public final HostValidator createHostValidator() {
        // Debuggable builds accept any host
        if ((getApplicationInfo().flags & 2) != 0) {
            HostValidator allowAll = HostValidator.ALLOW_ALL_HOSTS_VALIDATOR;
            return allowAll;
        }
        HostValidator.Builder builder = new HostValidator.Builder(getApplicationContext());
        builder.addAllowedHosts(androidx.car.app.R.array.hosts_allowlist_sample);
        return builder.build();
    }

    @Override // androidx.car.app.CarAppService
    public final Session onCreateSession() {
        // Each call returns a fresh session; the byte 0 is what sets it apart from
        // LyricsCarAppService, which passes 1.
        return new CarAppSession((byte) 0);
    }
}
