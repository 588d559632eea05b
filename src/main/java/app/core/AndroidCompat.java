/*
 * Static one-line wrappers forward to newer Android platform calls: class-typed Bundle getters,
 * back-invocation dispatch, accessibility node queries, package info lookup with PackageInfoFlags,
 * application locales and AbsListView selected-child state. Parameters typed as Object are cast
 * inside to OnBackInvokedDispatcher or LocaleManager, so callers can hold those objects without
 * naming the platform types. A wrong type passed there fails with ClassCastException. The wrappers
 * share no state and need no call order.
 */
package app.core;

import android.app.LocaleManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class AndroidCompat {
    /**
     * The Class argument selects the typed Bundle overload, which returns only values of that
     * class instead of an unchecked cast.
     */
    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelableArrayList(str, cls);
    }

    public static Object getParcelableCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelable(str, cls);
    }

    public static Object[] getParcelableArrayCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelableArray(str, cls);
    }

    public static Serializable getSerializableCompat(Bundle bundle, String str, Class cls) {
        return bundle.getSerializable(str, cls);
    }

    public static SparseArray getSparseParcelableArrayCompat(Bundle bundle, String str, Class cls) {
        return bundle.getSparseParcelableArray(str, cls);
    }

    /**
     * 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback is offered back events
     * ahead of callbacks registered at default priority.
     */
    public static void registerBackCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) obj2);
    }

    /**
     * Removal works by identity, so the adapter must be the same instance that was registered
     * through registerBackCallback.
     */
    public static void unregisterBackCallback(Object obj, BackInvokedCallbackAdapter backInvokedCallbackAdapter) {
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback(backInvokedCallbackAdapter);
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static OnBackInvokedDispatcher findBackInvokedDispatcher(Toolbar toolbar) {
        return toolbar.findOnBackInvokedDispatcher();
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Flags of 0 request only the basic package record; a missing package surfaces as
        // NameNotFoundException for the caller to handle.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static void setApplicationLocales2(Object obj, LocaleList localeList) {
        ((LocaleManager) obj).setApplicationLocales(localeList);
    }

    public static LocaleList getApplicationLocales(Object obj) {
        return ((LocaleManager) obj).getApplicationLocales();
    }

    /**
     * Reads the flag that setSelectedChildEnabled below writes on the same list view.
     */
    public static boolean isSelectedChildEnabled(android.widget.AbsListView selectableGroup) {
        return selectableGroup.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildEnabled(android.widget.AbsListView selectableGroup, boolean z) {
        selectableGroup.setSelectedChildViewEnabled(z);
    }
}
