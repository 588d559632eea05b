/*
 * Runnable that reports one update failure, chosen by a byte code, to the owning ApkUpdater. Most
 * codes pass a fixed user-facing message to the owner's stateListener, and the message is skipped
 * when no listener is set. Codes 1, 2 and 5 instead call ApkUpdater.notifyProgress with 1, and
 * code 0 also sets the adapter's MutableState target to true. Code and owner are fixed at
 * construction, so each run repeats the same report.
 */
package app.core;

import androidx.compose.runtime.MutableState;

/**
 * 更新失败回调
 *
 */
public final class UpdateFailureTask implements Runnable {
    /**
     * Selects the branch in run; 0 through 8 have their own cases, and every other value,
     * negatives included, falls to the timeout message.
     */
    public final byte code;
    public final ApkUpdater owner;

    public UpdateFailureTask(ApkUpdater apkUpdater, byte b) {
        this.code = b;
        this.owner = apkUpdater;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0:
                if (this.owner.stateListener != null) {
                    this.owner.stateListener.invoke("Package conflict: the previous version was signed with a different key. Please fully uninstall the old version first, then retry the update.");
                }
                // Only the signature-conflict case touches the adapter; its target is cast to
                // MutableState, so a target of another type throws ClassCastException.
                if (this.owner.adapter != null) {
                    ((MutableState) this.owner.adapter.target).setValue(true);
                    return;
                }
                return;
            // Codes 1, 2 and 5 share one action: they report progress value 1 through
            // notifyProgress instead of a message.
            case 1:
                ApkUpdater.notifyProgress(this.owner, 1);
                return;
            case 2:
                ApkUpdater.notifyProgress(this.owner, 1);
                return;
            case 3:
                if (this.owner.stateListener != null) {
                    this.owner.stateListener.invoke("Downloaded file is invalid or corrupted");
                    return;
                }
                return;
            case 4:
                if (this.owner.stateListener != null) {
                    this.owner.stateListener.invoke("Update blocked: couldn't verify the downloaded file's authenticity. Please retry over a stable, secure connection.");
                    return;
                }
                return;
            case 5:
                ApkUpdater.notifyProgress(this.owner, 1);
                return;
            case 6:
                if (this.owner.stateListener != null) {
                    this.owner.stateListener.invoke("SSL connection failed. Server certificate issue or network interference. Please try again.");
                    return;
                }
                return;
            case 7:
                if (this.owner.stateListener != null) {
                    this.owner.stateListener.invoke("Cannot resolve server address. Please check your internet connection.");
                    return;
                }
                return;
            case 8:
                if (this.owner.stateListener != null) {
                    this.owner.stateListener.invoke("Cannot connect to download server. Please check your internet connection.");
                    return;
                }
                return;
            default:
                if (this.owner.stateListener != null) {
                    this.owner.stateListener.invoke("Download timeout. Please check your internet connection and try again.");
                    return;
                }
                return;
        }
    }
}
