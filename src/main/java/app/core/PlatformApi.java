/*
 * Forwards most calls straight to an Android framework method on the argument it is given, and
 * converts notification people between the platform Person and the androidx.core Person by copying
 * each field through a builder. The Object-typed icon helpers cast their argument to Icon before
 * reading it. No method keeps any state, so they can be called in any order and from any caller
 * that holds the right objects.
 */
package app.core;

import android.app.Application;
import android.app.Notification;
import android.app.Person;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Network;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class PlatformApi {
    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createMainAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * i is the weight, in the 1 to 1000 range the platform accepts, and z picks italic; for
     * example (base, 700, false) asks for a bold upright variant of base.
     */
    public static Typeface createTypeface(Typeface typeface, int i, boolean z) {
        return Typeface.create(typeface, i, z);
    }

    /**
     * Copies name, icon, uri, key, bot and important into a platform Person; a null compat icon
     * stays null, otherwise it is turned into an Icon with a null context.
     */
    public static Person fromPerson(androidx.core.app.Person requestKey) {
        return new Person.Builder().setName(requestKey.getName()).setIcon(requestKey.getIcon() != null ? requestKey.getIcon().toIcon(null) : null).setUri(requestKey.getUri()).setKey(requestKey.getKey()).setBot(requestKey.isBot()).setImportant(requestKey.isImportant()).build();
    }

    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    /**
     * Gives the ten strings used for the digits zero to nine in these symbols.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    /**
     * Casting the Object to Icon means any other type throws ClassCastException; getResId2,
     * getResPackage2 and getUri2 behave the same way.
     */
    public static int getIconType(Object obj) {
        return ((Icon) obj).getType();
    }

    /**
     * The long code carries versionCodeMajor in its upper 32 bits and versionCode in its lower 32
     * bits.
     */
    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    public static Network getNetwork(JobParameters jobParameters) {
        return jobParameters.getNetwork();
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static int getResId2(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static String getResPackage2(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static Signature[] getSigningCertificateHistory(PackageInfo packageInfo) {
        // A package without signing info yields null here instead of a NullPointerException.
        SigningInfo signingInfo = packageInfo.signingInfo;
        return signingInfo == null ? null : signingInfo.getSigningCertificateHistory();
    }

    public static PrecomputedText.Params getTextMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }

    public static Uri getUri2(Object obj) {
        return ((Icon) obj).getUri();
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }

    public static void setNoSemanticAction(Notification.Action.Builder builder) {
        // 0 is Notification.Action.SEMANTIC_ACTION_NONE, marking the action as having no semantic
        // meaning.
        builder.setSemanticAction(0);
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    /**
     * Reverse of fromPerson: reads each field of the platform Person and rebuilds an androidx
     * Person from it.
     */
    public static androidx.core.app.Person toPerson(Person person) {
        IconCompat iconCompat;
        CharSequence name = person.getName();
        // A null platform icon leaves iconCompat null, so the builder receives no icon.
        if (person.getIcon() != null) {
            Icon icon = person.getIcon();
            iconCompat = IconCompat.createFromIcon(icon);
        } else {
            iconCompat = null;
        }
        String uri = person.getUri();
        String key = person.getKey();
        boolean bot = person.isBot();
        boolean important = person.isImportant();
        androidx.core.app.Person requestKey = new androidx.core.app.Person.Builder().setName(name).setIcon(iconCompat).setUri(uri).setKey(key).setBot(bot).setImportant(important).build();
        return requestKey;
    }
}
