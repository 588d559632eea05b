package app.core;

import java.io.File;
import java.util.List;

/**
 * Runtime patching checks of TamperCheckTask's monitor. detectInjection reports the inline-hook
 * flag that TamperDetector.checkIntegrity reads (SecurityLambda kind 28, which fails closed);
 * anyPresent tells whether any of the given files exists.
 */
public final class RuntimePatchDetector {
    private RuntimePatchDetector() {
    }

    public static String detectInjection() {
        return (Boolean) TamperDetector.inlineHookFlag.getValue() ? "inline-hook" : null;
    }

    public static boolean anyPresent(List<String> paths) {
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
