package app.core;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Arrays;

import javax.net.ssl.SSLException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * In-app update of the APK named by the version check (UpdateDialog): downloads it into the cache,
 * checks that it is this app's package signed with the installed app's key, and hands it to the
 * system installer through a PackageInstaller session. Listeners are set by the caller before
 * downloadApk runs and are told on the main thread: progressListener gets ProgressEvent,
 * stateListener an error text, resultListener true once the installer takes the APK and false on
 * a failure without its own text, and adapter (its target a MutableState) is set to true on a
 * package conflict.
 */
public final class ApkUpdater {
    public static final String ACTION_INSTALL_STATUS = "cv.tvplus.action.APK_INSTALL_STATUS";

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Function1 resultListener;
    public Function1 progressListener;
    public SwitchFunction4 stateListener;
    public ModelBridgeAdapter adapter;
    /** DownloadManager id whose completion SystemEventReceiver (kind 0) handles; -1 matches none. */
    public long unknownSize = -1L;
    /** The receiver registered for that download, unregistered and cleared when it is done. */
    public BroadcastReceiver downloadWorker;
    public BroadcastReceiver installReceiver;

    public ApkUpdater(Context context) {
        this.context = context.getApplicationContext();
    }

    public final boolean canInstallPackages() {
        return this.context.getPackageManager().canRequestPackageInstalls();
    }

    public final Intent createUnknownSourcesIntent() {
        return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + this.context.getPackageName()));
    }

    public final void openInstallPermissionSettings() {
        Intent intent = createUnknownSourcesIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /** Tells resultListener the outcome: 0 is success, any other status a failure. */
    public static void notifyProgress(ApkUpdater updater, int status) {
        Function1 listener = updater.resultListener;
        if (listener != null) {
            listener.invoke(status == 0);
        }
    }

    public final void reportProgress(int percent, long downloaded, long total) {
        Function1 listener = this.progressListener;
        if (listener != null) {
            listener.invoke(new ProgressEvent(percent, downloaded, total));
        }
    }

    /**
     * Runs on a worker thread (DeferredTask2 kind 5). Every outcome is posted to the main thread:
     * the finished file through DeferredTask kind 0, errors through UpdateFailureTask and
     * DeferredTask2.
     */
    public static void downloadApk(String url, ApkUpdater updater) {
        File dir = new File(updater.context.getCacheDir(), "updates");
        File file = new File(dir, "update.apk");
        HttpURLConnection connection = null;
        try {
            dir.mkdirs();
            file.delete();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                Ref.IntRef httpCode = new Ref.IntRef();
                httpCode.element = code;
                updater.handler.post(new DeferredTask2(updater, httpCode, (byte) 4));
                return;
            }
            long total = connection.getContentLengthLong();
            long downloaded = 0L;
            int lastPercent = -1;
            byte[] buffer = new byte[65536];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    downloaded += read;
                    int percent = total > 0 ? (int) (downloaded * 100 / total) : 0;
                    // Only a changed percentage is posted, so the main thread is not flooded.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final int p = percent;
                        final long done = downloaded;
                        final long size = total;
                        updater.handler.post(() -> updater.reportProgress(p, done, size));
                    }
                }
            }
            updater.handler.post(new DeferredTask(updater, file, total, (byte) 0));
        } catch (SSLException e) {
            updater.handler.post(new UpdateFailureTask(updater, (byte) 6));
        } catch (UnknownHostException e) {
            updater.handler.post(new UpdateFailureTask(updater, (byte) 7));
        } catch (ConnectException e) {
            updater.handler.post(new UpdateFailureTask(updater, (byte) 8));
        } catch (SocketTimeoutException e) {
            updater.handler.post(new UpdateFailureTask(updater, (byte) 9));
        } catch (Exception e) {
            updater.handler.post(new DeferredTask2(updater, e, (byte) 6));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Checks the downloaded APK and, when it passes, installs it on a worker thread. It must be
     * this app's package (else kind 3) and every signer must be one of the installed app's
     * signers (else kind 4).
     */
    public final void handleDownloadedFile(File file) {
        PackageManager pm = this.context.getPackageManager();
        PackageInfo info = file.exists() ? pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNING_CERTIFICATES | PackageManager.GET_SIGNATURES) : null;
        if (info == null || !this.context.getPackageName().equals(info.packageName)) {
            this.handler.post(new UpdateFailureTask(this, (byte) 3));
            return;
        }
        if (!signedLikeInstalled(pm, info)) {
            this.handler.post(new UpdateFailureTask(this, (byte) 4));
            return;
        }
        new Thread(() -> install(file)).start();
    }

    private boolean signedLikeInstalled(PackageManager pm, PackageInfo archive) {
        try {
            Signature[] apkSigners = signersOf(archive);
            Signature[] installed = signersOf(pm.getPackageInfo(this.context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES | PackageManager.GET_SIGNATURES));
            if (apkSigners.length == 0 || installed.length == 0) {
                return false;
            }
            for (Signature signer : apkSigners) {
                if (!Arrays.asList(installed).contains(signer)) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static Signature[] signersOf(PackageInfo info) {
        if (Build.VERSION.SDK_INT >= 28 && info.signingInfo != null) {
            SigningInfo signingInfo = info.signingInfo;
            Signature[] signers = signingInfo.getApkContentsSigners();
            return signers == null ? new Signature[0] : signers;
        }
        return info.signatures == null ? new Signature[0] : info.signatures;
    }

    private void install(File file) {
        PackageInstaller installer = this.context.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(this.context.getPackageName());
        params.setSize(file.length());
        PackageInstaller.Session session = null;
        try {
            int sessionId = installer.createSession(params);
            session = installer.openSession(sessionId);
            try (InputStream in = new FileInputStream(file); OutputStream out = session.openWrite("update.apk", 0, file.length())) {
                byte[] buffer = new byte[65536];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                session.fsync(out);
            }
            registerInstallReceiver();
            Intent status = new Intent(ACTION_INSTALL_STATUS).setPackage(this.context.getPackageName());
            // The installer fills in the status extras, so the intent must stay mutable.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
            session.commit(PendingIntent.getBroadcast(this.context, sessionId, status, flags).getIntentSender());
        } catch (IOException | RuntimeException e) {
            if (session != null) {
                session.abandon();
            }
            this.handler.post(new UpdateFailureTask(this, (byte) 2));
        } finally {
            if (session != null) {
                session.close();
            }
        }
    }

    private void registerInstallReceiver() {
        if (this.installReceiver != null) {
            return;
        }
        this.installReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onInstallStatus(intent);
            }
        };
        ContextCompat.registerReceiver(this.context, this.installReceiver, new IntentFilter(ACTION_INSTALL_STATUS), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void onInstallStatus(Intent intent) {
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            // The system asks the user to confirm; the APK is handed over at this point.
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            try {
                confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(confirm);
                notifyProgress(this, 0);
            } catch (Exception e) {
                new UpdateFailureTask(this, (byte) 1).run();
            }
            return;
        }
        try {
            this.context.unregisterReceiver(this.installReceiver);
        } catch (Exception e) {
            e.getMessage();
        }
        this.installReceiver = null;
        if (status == PackageInstaller.STATUS_SUCCESS) {
            notifyProgress(this, 0);
        } else if (status == PackageInstaller.STATUS_FAILURE_CONFLICT) {
            new UpdateFailureTask(this, (byte) 0).run();
        } else if (status == PackageInstaller.STATUS_FAILURE_ABORTED) {
            new UpdateFailureTask(this, (byte) 5).run();
        } else {
            new UpdateFailureTask(this, (byte) 1).run();
        }
    }
}
