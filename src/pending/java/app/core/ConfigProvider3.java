/*
 * Injection provider whose kind byte chooses what get() returns: kind 0 an int default, 1 a cache
 * config, 2 a SafeLoggingExecutor over a fresh single-thread executor, and any other kind a
 * scheduler config built from SdkUtils and per-priority ConfigValue entries. Nothing is cached, so
 * each get() reads or builds its value anew.
 */
package app.core;

import com.google.android.datatransport.Priority;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

public final class ConfigProvider3 implements javax.inject.Provider {
    public final byte kind;

    public ConfigProvider3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Narrows DEFAULT_VALUE to int before it is boxed as an Integer.
                return (int) ConfigDefaults.DEFAULT_VALUE;
            case 1:
                return CacheDefaults.DEFAULT_CONFIG;
            case 2:
                // Each call creates another single-thread executor.
                return new com.google.android.datatransport.runtime.SafeLoggingExecutor(Executors.newSingleThreadExecutor(), (byte) 1);
            default: {
                SdkUtils sdkUtils = new SdkUtils((byte) 10);
                HashMap<Priority, ConfigValue> hashMap = new HashMap<>();
                // flags is an empty, non-null set, so the DEFAULT and HIGHEST entries carry no job
                // constraints and each null check below passes.
                Set<JobConstraint> flags = Collections.emptySet();
                com.google.android.datatransport.runtime.scheduling.jobscheduling.AutoValue_SchedulerConfig policyConfig = null;
                if (flags != null) {
                    ConfigValue defaultConfig = new ConfigValue(30000L, 86400000L, flags);
                    hashMap.put(Priority.DEFAULT, defaultConfig);
                    if (flags != null) {
                        // HIGHEST differs from DEFAULT only in the first value: 1000 instead of
                        // 30000.
                        ConfigValue highestConfig = new ConfigValue(1000L, 86400000L, flags);
                        hashMap.put(Priority.HIGHEST, highestConfig);
                        if (flags != null) {
                            // VERY_LOW is the only priority tied to a constraint, DEVICE_IDLE, and
                            // uses 86400000 for both values.
                            Set<JobConstraint> idleFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(JobConstraint.DEVICE_IDLE)));
                            if (idleFlags != null) {
                                ConfigValue veryLowConfig = new ConfigValue(86400000L, 86400000L, idleFlags);
                                hashMap.put(Priority.VERY_LOW, veryLowConfig);
                                // The map must hold as many keys as Priority declares constants;
                                // three entries are put, so an enum with more constants reaches
                                // the failure branch.
                                if (hashMap.keySet().size() >= Priority.values().length) {
                                    new HashMap<>();
                                    policyConfig = new com.google.android.datatransport.runtime.scheduling.jobscheduling.AutoValue_SchedulerConfig(sdkUtils, hashMap);
                                } else {
                                    CoroutineErrors.fail("Not all priorities have been configured");
                                }
                            } else {
                                ErrorUtils.throwNullPointer("Null flags");
                            }
                        } else {
                            ErrorUtils.throwNullPointer("Null flags");
                        }
                    } else {
                        ErrorUtils.throwNullPointer("Null flags");
                    }
                } else {
                    ErrorUtils.throwNullPointer("Null flags");
                }
                return policyConfig;
            }
        }
    }
}
