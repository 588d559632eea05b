package app.core;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.google.android.gms.internal.mlkit_common.zza;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One receiver for several broadcasts. Kind selects the handler and the type target is cast to, so
 * a mismatched pair throws ClassCastException.
 */
public final class SystemEventReceiver extends BroadcastReceiver {
    public final byte kind;
    public final Object target;

    public SystemEventReceiver(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                ApkUpdater updater = (ApkUpdater) this.target;
                // A null intent gives null and a missing extra gives -1, so only the broadcast for
                // the download id held in updater.unknownSize is handled.
                Long longExtra = intent != null ? Long.valueOf(intent.getLongExtra("extra_download_id", -1L)) : null;
                if (longExtra != null && longExtra.longValue() == updater.unknownSize) {
                    Context appContext = updater.context;
                    try {
                        // "download" is the DownloadManager system service, and the query is
                        // filtered to that single id.
                        Cursor cursor = ((DownloadManager) appContext.getSystemService("download"))
                                .query(new DownloadManager.Query().setFilterById(updater.unknownSize));
                        if (cursor.moveToFirst()) {
                            int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                            String string = cursor.getString(cursor.getColumnIndexOrThrow("local_uri"));
                            // 8 is DownloadManager.STATUS_SUCCESSFUL and 16 is STATUS_FAILED;
                            // every other status is also reported as false.
                            if (status == 8) {
                                // stays null when the failure still has to be reported
                                Unit unitValue;
                                // Without a local_uri there is no file to hand on, so the check
                                // below reports false.
                                if (string == null) {
                                    unitValue = null;
                                } else {
                                    String path = Uri.parse(string).getPath();
                                    File localFile = new File(path == null ? "" : path);
                                    unitValue = Unit.INSTANCE;
                                    if (localFile.exists()) {
                                        updater.handleDownloadedFile(localFile);
                                    } else {
                                        // If the file is missing, the listener is told here and
                                        // unitValue stays set, so the check below skips it.
                                        // resultListener gets at most one false per broadcast.
                                        Function1 onResult = updater.resultListener;
                                        if (onResult != null) {
                                            onResult.invoke(Boolean.FALSE);
                                        } else {
                                            unitValue = null;
                                        }
                                    }
                                }
                                if (unitValue == null) {
                                    Function1 onResult2 = updater.resultListener;
                                    if (onResult2 != null) {
                                        onResult2.invoke(Boolean.FALSE);
                                    }
                                }
                            } else if (status == 16) {
                                cursor.getInt(cursor.getColumnIndexOrThrow("reason"));
                                Function1 onResult3 = updater.resultListener;
                                if (onResult3 != null) {
                                    onResult3.invoke(Boolean.FALSE);
                                }
                            } else {
                                Function1 onResult4 = updater.resultListener;
                                if (onResult4 != null) {
                                    onResult4.invoke(Boolean.FALSE);
                                }
                            }
                        } else {
                            // No row for the id is reported as a failure.
                            Function1 onResult6 = updater.resultListener;
                            if (onResult6 != null) {
                                onResult6.invoke(Boolean.FALSE);
                            }
                        }
                        // Reached after any outcome that did not throw. Unregistering stops later
                        // download broadcasts from reaching this updater, and an unregister error
                        // is ignored.
                        cursor.close();
                        try {
                            appContext.unregisterReceiver(updater.downloadWorker);
                        } catch (Exception unregisterError) {
                            unregisterError.getMessage();
                        }
                        updater.downloadWorker = null;
                    } catch (Exception e) {
                        e.getMessage();
                        Function1 onResult5 = updater.resultListener;
                        if (onResult5 != null) {
                            onResult5.invoke(Boolean.FALSE);
                        }
                    }
                }
                return;
            }
            case 1: {
                // Kind 1 is left out (README): AbstractRequestTask has no execute() anywhere and its uses don't show it; nothing builds kind 1.
                /* AbstractRequestTask requestTask = (AbstractRequestTask) this.target;
                requestTask.execute(); */
                return;
            }
            case 2: {
                // Kind 2 is left out (README): WorkManager's internal battery/storage constraint trackers (PowerStateHolder, BatteryConstants, BatteryLevelConstants declared nowhere); nothing builds kind 2.
                /*
                PowerStateHolder stateHolder = (PowerStateHolder) this.target;
                // Mode picks the broadcast pair being watched. Each pair maps its good action to
                // true and its bad action to false through setCharging.
                switch (stateHolder.mode) {
                    case 0: {
                        // Intents without an action are ignored.
                        String action = intent.getAction();
                        if (action == null) {
                            break;
                        }
                        androidx.work.Logger helper = androidx.work.Logger.get();
                        int pluggedConstant = BatteryConstants.batteryFlag;
                        switch (action) {
                            // Power disconnected and discharging both mean false; connected and
                            // charging both mean true.
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                            case "android.os.action.DISCHARGING": {
                                stateHolder.setCharging(Boolean.FALSE);
                                break;
                            }
                            case "android.os.action.CHARGING":
                            case "android.intent.action.ACTION_POWER_CONNECTED": {
                                stateHolder.setCharging(Boolean.TRUE);
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    }
                    case 1: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        androidx.work.Logger helper2 = androidx.work.Logger.get();
                        int batteryConstant = BatteryLevelConstants.batteryLevelFlag;
                        intent.getAction();
                        String action2 = intent.getAction();
                        if (action2 != null) {
                            switch (action2) {
                                // Battery okay maps to true and battery low to false.
                                case "android.intent.action.BATTERY_OKAY": {
                                    stateHolder.setCharging(Boolean.TRUE);
                                    break;
                                }
                                case "android.intent.action.BATTERY_LOW": {
                                    stateHolder.setCharging(Boolean.FALSE);
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                    default: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        androidx.work.Logger helper3 = androidx.work.Logger.get();
                        int trackerConstant = TrackerConstants.DEFAULT_VALUE;
                        intent.getAction();
                        String action4 = intent.getAction();
                        if (action4 != null) {
                            switch (action4) {
                                // Storage low maps to false and storage ok to true.
                                case "android.intent.action.DEVICE_STORAGE_LOW": {
                                    stateHolder.setCharging(Boolean.FALSE);
                                    break;
                                }
                                case "android.intent.action.DEVICE_STORAGE_OK": {
                                    stateHolder.setCharging(Boolean.TRUE);
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                }
                */
                return;
            }
            case 3: {
                // Only screen-off dismisses the dialog; any other action is ignored.
                // Kind 3 is left out (README): DismissibleDialog is declared nowhere; nothing builds kind 3.
                /* if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((DismissibleDialog) this.target).dismiss();
                } */
                return;
            }
            case 4: {
                // Kind 4 is left out (README): ProviderDiscovery (mediarouter's internal provider watcher) is declared nowhere; nothing builds kind 4.
                /* ProviderDiscovery providerDiscovery = (ProviderDiscovery) this.target;
                providerDiscovery.discoverProviders(); */
                return;
            }
            default: {
                // Posts the task to the handler held by ContentHolder, so it runs on that
                // handler's looper instead of inside onReceive.
                // Kind 5 is left out (README): a play-services internal handler (zza) with PendingTask/PendingTaskRunnable declared nowhere; nothing builds kind 5.
                /* Handler handler = (zza) ContentHolder.getInstance().value;
                PendingTask pendingTask = (PendingTask) this.target;
                handler.post(new PendingTaskRunnable(pendingTask, (byte) 1)); */
                return;
            }
        }
    }
}
