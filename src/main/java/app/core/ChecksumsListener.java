/*
 * Completes a future from an asynchronous APK checksum callback. The value is the lowercase hex
 * form of the first checksum of type 8, or an empty string when the list is null, holds no such
 * entry, or reading it throws.
 */
package app.core;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.io.BaseEncoding;

import java.util.List;

public final class ChecksumsListener implements PackageManager.OnChecksumsReadyListener {
    public final CallbackToFutureAdapter.Completer callback;

    public ChecksumsListener(CallbackToFutureAdapter.Completer callback) {
        this.callback = callback;
    }

    @Override
    public final void onChecksumsReady(List<ApkChecksum> checksums) {
        if (checksums == null) {
            this.callback.set("");
            return;
        }
        try {
            int size = checksums.size();
            for (int i = 0; i < size; i++) {
                ApkChecksum checksum = checksums.get(i);
                // whole-file SHA-256
                if (checksum.getType() == 8) {
                    // Lowercase base16 doubles the length, so a 32-byte value becomes a
                    // 64-character string.
                    BaseEncoding encoder = BaseEncoding.base16().lowerCase();
                    byte[] value = checksum.getValue();
                    String result = encoder.encode(value, 0, value.length);
                    this.callback.set(result);
                    return;
                }
            }
        } catch (Throwable th) {
        }
        this.callback.set("");
    }
}
