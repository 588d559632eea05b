/*
 * Supplies one of nine values through the javax.inject Provider interface. The byte given to the
 * constructor fixes which value get() returns for the life of the instance. Kinds 1, 3, 5, 6 and 7
 * build a new object on every call, kind 0 hands back a shared static field, and kinds 2 and 4
 * return constants. Kind 7 assembles an immutable set of v73 descriptors, and the default kind
 * returns the device build fingerprint. Both of those pass Dagger's provides-null check before
 * returning.
 */
package app.core;

import ads_mobile_sdk.bo0;
import ads_mobile_sdk.sv2;
import ads_mobile_sdk.t02;
import ads_mobile_sdk.v3;
import ads_mobile_sdk.v73;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.common.collect.ImmutableSet;

import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Provider;

public final class ConfigProvider implements Provider {
    /**
     * Selects the branch in get(). Only 0 to 7 are matched; any other byte, negatives included,
     * takes the default and yields Build.FINGERPRINT.
     */
    public final byte kind;

    public ConfigProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Returns the same static field on every call, so every caller of kind 0 shares
                // one object rather than getting a copy.
                return bo0.a$2;
            case 1:
                return new sv2();
            case 2:
                // Autoboxed to Integer, so a caller casting the returned Object must cast to
                // Integer, not Long.
                return 300000000;
            case 3:
                t02 instance = new t02();
                // Each of the four fields gets its own WeakReference with a null referent. The
                // fields are never null themselves, and get() on any of them returns null until it
                // is replaced.
                instance.a = new WeakReference<>(null);
                instance.b = new WeakReference<>(null);
                instance.c = new WeakReference<>(null);
                instance.d = new WeakReference<>(null);
                return instance;
            case 4:
                return "1.4.0";
            case 5:
                return new v3();
            case 6:
                return new AdCacheHelper();
            case 7:
                // Each v73 takes two opaque strings followed by zero to three parameter classes.
                // The classes differ in count and order between entries.
                v73 descriptor = new v73("wR2D10Xhd7AA6QN8obbV6bnwboYMhfn4dJdUcBEHzTV+bur/qJh3jt9MOYgb5vDn", "WAXQgXP0h6bZmwqISdWvILPB4MB4rx/XvC4l/Hdxir0=", Context.class);
                v73 descriptor2 = new v73("JnKlh6qRr9Q9w0ne7V+3ZmP88d0S4hOBZW6VJY9+TenJpQccO7Nfzmt8LyU8YTNl", "lY7HeDO3WqFVABSCibQAUaeQQmrbgI8tZ44V9b84yFY=");
                v73 descriptor3 = new v73("3SWPPciYi5aHoI1OBERhDipvlPpAtbhfeYDZhMqijRWqAxjBiv72prN8AzcVA5J9", "qGATBVAPmkb0JAtC4Xtn4NoYNJXa6DpCqKTMQapbRQ7=", NetworkCapabilities.class, Long.class, Long.class);
                v73 descriptor4 = new v73("hnBCwtuP5R5SJ5F4x4TxEurUH9ekxtbt0orp9iG05UpBiWU25w8Om1d8AQSEyroz", "BQCW4KS5fDtRyzxfbnwEpoFHbZHw6MRD/bYwqAr8s/O=", String.class);
                v73 descriptor5 = new v73("YogFlZs1RNid8jXejn6sh6rwte9QKE4YgqGrhuNwxPzA3TxHPCNCCaIcAYI8Ditv", "75WQ8ES934fay+nbt1cLemZRfpRLLKpYea3z9rNu2r9=", View.class, Activity.class);
                v73 descriptor6 = new v73("ktF+VSqkyodZ4tIducgfLzYxzdB5ofNGaymoDbvueLMrjNjMtHTNPm366Piu8CC0", "rXm9R0gBTUHduh38r/rV98JLnl4TdPu3aUnjFtquoyc=", DisplayMetrics.class, View.class);
                // Guava's of(e1..e6, others...) takes the six locals plus the array as varargs,
                // sixteen elements in all, kept in insertion order. Elements equal under v73's
                // equals are kept once.
                ImmutableSet adRequestConfig = ImmutableSet.of(descriptor, descriptor2, descriptor3, descriptor4, descriptor5, descriptor6, new v73[] {
                    new v73("UGEehKvlkU4SDW4B4NE5sq9Y1SUhBYeK8lA7WvxibEr5oNTwuJn6DZSm7y2VXAMQ", "y8bIUgwiu+rGGWgVlLzktIdB+Ms5jIiuFgNAEdsQzeI=", Long[].class, Integer.class),
                    new v73("WAUAhz2k/QWNP4dzFKOEkBF2UwrOirTUtp74DpjfC+Z1z8qTVjT5/vt9JmMfeN7e", "LRSvg6qV9YPz1X3n0+wpbaEZqpPsDphSAdJdHcHGltg="),
                    new v73("4P/F1RcDzGo5UDXZnJw4RMFeX971efDML+7xgh52XcslPWh3smbCiPfsLz3h8Upc", "J8oapsE5KyWFFBPtOWkKQ2mD+NOHxkFD9IjL+qyYEP0=", Context.class, Integer.class),
                    new v73("CE5tOv+A3M/hiYupoeeMea7pTAoLkqAWSIWorcc4Mn4bGBP7QNA+DiAmYsyGdi77", "zRuqYvyllHMHZUJ/EPl1E7kaCO145iOH7MbVT0Nbt24=", Integer.class, Context.class, Boolean.class),
                    new v73("10DSDhAVErRfZUViHNZ7/Yd2azWfbszOmpJOzD8snScv3SJ7oCvr/zOn6iR/uXQN", "uNeEsVXjzuh0qdN4lD4MggDB7L9Y6WRajWnysv/LH4I=", Context.class),
                    new v73("DuE5+y9p56NZeYfGLhoxt0vxV1yd8CTBwk0NIgcJ+5d3wkbDyqX/WPtxlfm0oyLY", "o1bzjIN6n+CUyG9pPZD3I5gMNg4pgPs6Q9EO/JousEA=", Context.class),
                    new v73("uOrK1kTnXRTTSJW/YCZX3lyn8uXdJpJys2ygb8g3n+oFt80nTScn8URsSHrAIKla", "bIvSx3Gq9c4v1xFy65vEuq3pJRpdZ5Ra5bUyn86wRYE=", MotionEvent.class, DisplayMetrics.class),
                    new v73("PWiojthJG8/WRgA+PUOqmqhrQ0WIHzDD01sltzf5IH2YkZjzf011wvIYbN8mOwRT", "aDgsekf14FKBle3V7IHtjDdBgqTx76akhtQx4u35MSk=", MotionEvent.class, DisplayMetrics.class),
                    new v73("sAX/3/HOCTeahXhFfASNpd/c1hPgxO8Q5YUuIxnLYaEKGrUg4RvUMR7m2gTrRspl", "tw44Pm8L1hyUidMqnQUhLFu8E6wuFVyExTmoxz14Zrw=", List.class),
                    new v73("vpmI11Nm9X1EmP5JvZKsAr2FaEWFXL6PMO1qU/K8O4XSD+FXy6xvefnQfwxIctFt", "RENHEwAsoA+ES41UT7TKxJylIRCcEJNxtvTLkTylLDs=", InputEvent.class, Context.class)
                });
                // Dagger's check throws NullPointerException for a null provided value.
                // ImmutableSet.of never returns null, so this branch always returns the set.
                Preconditions.checkNotNullFromProvides(adRequestConfig);
                return adRequestConfig;
            default:
                String str = Build.FINGERPRINT;
                // Build.FINGERPRINT is read afresh on each call. A null value throws
                // NullPointerException here instead of being injected.
                Preconditions.checkNotNullFromProvides(str);
                return str;
        }
    }
}
