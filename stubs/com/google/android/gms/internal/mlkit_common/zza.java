// Stand-in for an internal class of ML Kit common (com.google.android.gms.internal.mlkit_common.zza), which no registry here serves.
// A Handler on the looper it is given, as ContentHolder makes it; nothing of its own.
package com.google.android.gms.internal.mlkit_common;

import android.os.Handler;
import android.os.Looper;

public class zza extends Handler {

    public zza(Looper looper) {
        super(looper);
    }
}
