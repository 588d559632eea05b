package app.core;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumsListener implements PackageManager.OnChecksumsReadyListener {
    public final ChecksumCallback callback;

    public ChecksumsListener(ChecksumCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onChecksumsReady(List<ApkChecksum> checksums) {
        if (checksums == null) {
            this.callback.onResult("");
            return;
        }
        try {
            int size = checksums.size();
            for (int i = 0; i < size; i++) {
                ApkChecksum checksum = checksums.get(i);
                // whole-file SHA-256
                if (checksum.getType() == 8) {
                    HexEncoder encoder = HexEncoder.INSTANCE.getInstance();
                    byte[] value = checksum.getValue();
                    String result = encoder.encode(0, value.length, value);
                    this.callback.onResult(result);
                    return;
                }
            }
        } catch (Throwable th) {
        }
        this.callback.onResult("");
    }
}
