package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.migrations.SharedPreferencesMigration;

// import com.unity3d.services.core.di.UnityAdsModule; (left out with the default kind, see below)

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Runs one of four context-and-string actions selected by kind. Kinds above 2 take the default
 * branch.
 */
public final class DeferredAction2 implements Function0 {
    public final byte kind;
    public final Context context;
    public final String uri;

    public DeferredAction2(Context context, String str, byte b) {
        this.kind = b;
        this.context = context;
        this.uri = str;
    }

    /**
     * Always kind 1, which opens uri in an external app.
     */
    public DeferredAction2(String str, Context context) {
        this.kind = (byte) 1;
        this.uri = str;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        String str = this.uri;
        Context context = this.context;
        switch (b) {
            case 0:
                return androidx.datastore.core.DeviceProtectedDataStoreFile.deviceProtectedDataStoreFile(context, str);
            case 1:
                try {
                    // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
                    // The chooser gets the same flag.
                    Intent data = new Intent(Intent.ACTION_VIEW, Uri.parse(str)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    data.getClass();
                    List<ResolveInfo> listQueryIntentActivities = context.getPackageManager().queryIntentActivities(data, 0);
                    listQueryIntentActivities.getClass();
                    // With no activity able to handle uri, a long toast shows the address for the
                    // user to open elsewhere, and nothing is started.
                    if (listQueryIntentActivities.isEmpty()) {
                        Toast.makeText(context, "No browser on this device — open " + str + " on your phone", Toast.LENGTH_LONG).show();
                        break;
                    } else {
                        Intent intentCreateChooser = Intent.createChooser(data, "Open with");
                        intentCreateChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentCreateChooser);
                    }
                    break;
                } catch (Throwable unused) {
                    break;
                }
            case 2:
                return context.getSharedPreferences(str, 0);
            default:
                // The default kind is left out (README): a Unity Ads UnityAdsModule lambda under an obfuscated name that no real member name reaches; nothing builds DeferredAction2.
                /* return UnityAdsModule.EygNpP5QQLZqvsQ7ZA(context, str); */
                break;
        }
        return Unit.INSTANCE;
    }
}
