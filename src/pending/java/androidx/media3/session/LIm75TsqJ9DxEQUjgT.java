/*
 * Wraps one of two deferred calls as a Runnable, and each constructor fixes the kind byte so the
 * stored Object fields match the casts in run(). Kind 0 comes from the MediaControllerImplLegacy
 * constructor and passes an AtomicInteger, a List, an ArrayList and an int. Kind 1 comes from the
 * MediaSessionLegacyStub constructor and passes a RemoteUserInfo, a SessionCommand, an int and a
 * SessionTask. No constructor accepts a kind, so the default branch is reached only by kind 1.
 */
package androidx.media3.session;

import androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class LIm75TsqJ9DxEQUjgT implements Runnable {
    // Selects which call run() dispatches to.
    public final byte Pw2XURD0B4t1qcAbdW;
    public final Object jOsuKThaWiAI6sroGy;
    public final int oMgeOT3E0eAEcKzhC1;
    public final Object zOOLl8p2UvLg3e5F6W;
    public final Object EmezeNwbUisRTlu3aX;
    public final Object hXY4itPke1QVrbAcw8;

    /**
     * Sets kind 1. The int goes into the same field as in the other constructor and becomes the
     * fourth argument of the call.
     */
    public LIm75TsqJ9DxEQUjgT(MediaSessionLegacyStub mediaSessionLegacyStub, RemoteUserInfo remoteUserInfo, SessionCommand sessionCommand, int i, MediaSessionLegacyStub.SessionTask sessionTask) {
        this.Pw2XURD0B4t1qcAbdW = 1;
        this.jOsuKThaWiAI6sroGy = mediaSessionLegacyStub;
        this.zOOLl8p2UvLg3e5F6W = remoteUserInfo;
        this.EmezeNwbUisRTlu3aX = sessionCommand;
        this.oMgeOT3E0eAEcKzhC1 = i;
        this.hXY4itPke1QVrbAcw8 = sessionTask;
    }

    /**
     * The AtomicInteger, List and ArrayList are kept as references, so changes made to them after
     * construction are visible when run() executes.
     */
    public LIm75TsqJ9DxEQUjgT(MediaControllerImplLegacy mediaControllerImplLegacy, AtomicInteger atomicInteger, List list, ArrayList arrayList, int i) {
        this.Pw2XURD0B4t1qcAbdW = 0;
        this.jOsuKThaWiAI6sroGy = mediaControllerImplLegacy;
        this.zOOLl8p2UvLg3e5F6W = atomicInteger;
        this.EmezeNwbUisRTlu3aX = list;
        this.hXY4itPke1QVrbAcw8 = arrayList;
        this.oMgeOT3E0eAEcKzhC1 = i;
    }

    @Override
    public final void run() {
        // Every field is copied to a local before the switch. Both branches use the same slots and
        // differ only in how they cast them.
        byte kind = this.Pw2XURD0B4t1qcAbdW;
        Object last = this.hXY4itPke1QVrbAcw8;
        int i = this.oMgeOT3E0eAEcKzhC1;
        Object third = this.EmezeNwbUisRTlu3aX;
        Object second = this.zOOLl8p2UvLg3e5F6W;
        Object target = this.jOsuKThaWiAI6sroGy;
        switch (kind) {
            case 0:
                MediaControllerImplLegacy.dHQmRkySS5AYO46uWx((MediaControllerImplLegacy) target, (AtomicInteger) second, (List) third, (ArrayList) last, i);
                return;
            default:
                MediaSessionLegacyStub.z8TTlALZSxMqMUQEYY((MediaSessionLegacyStub) target, (RemoteUserInfo) second, (SessionCommand) third, i, (MediaSessionLegacyStub.SessionTask) last);
                return;
        }
    }
}
