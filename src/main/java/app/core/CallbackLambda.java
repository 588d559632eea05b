package app.core;

import ads_mobile_sdk.qw2;
// Only kind 2, left out (README), used this import.
// import ads_mobile_sdk.yl3;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

// Only kind 2, left out (README), used this import.
// import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import okhttp3.Call;

import org.chromium.net.UrlRequest;

/**
 * One-argument callback whose behavior is chosen by kind. Each kind casts target to a different
 * type, so kind and target must be paired correctly at construction.
 */
public final class CallbackLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;
    public final Object target;

    public CallbackLambda(Object obj, byte b) {
        super(1);
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 11 have their own branches. Every other value, including negatives, takes the
        // default branch.
        switch (this.kind) {
            // Kind 0 is left out (README): the body is fragment's retainMatchingViews lambda and reads ViewCompat's private transition-name map; nothing builds kind 0.
            /*
            case 0:
                return matchTransitionName((Map.Entry) obj);
            */
            case 1:
                // Kinds 1, 4 and 8 do not inspect the error and only cancel the target request,
                // call or future.
                Throwable requestError = (Throwable) obj;
                ((UrlRequest) this.target).cancel();
                return kotlin.Unit.INSTANCE;
            // Kind 2 is left out (README): the body needs the absent gms ads mediation UnifiedNativeAdMapper; nothing builds kind 2.
            /*
            case 2:
                return attachAdMapper((UnifiedNativeAdMapper) obj);
            */
            // Kind 3 is left out (README): the body needs g1, an ads SDK internal declared nowhere; nothing builds kind 3.
            /*
            case 3:
                return updateConfig((ads_mobile_sdk.g1) obj);
            */
            case 4:
                Throwable callError = (Throwable) obj;
                ((Call) this.target).cancel();
                return kotlin.Unit.INSTANCE;
            // Kind 5 is left out (README): the body needs pr, an ads SDK internal declared nowhere; nothing builds kind 5.
            /*
            case 5:
                String str = (String) obj;
                Intent intent = null;
                // A null string fails here with NullPointerException rather than inside parseUri.
                str.getClass();
                try {
                    // On a parse failure the error is logged through the target and null is
                    // returned.
                    intent = Intent.parseUri(str, 0);
                } catch (Exception e) {
                    ((ads_mobile_sdk.pr) this.target).b.a("Invalid intent Uri for canOpenIntents gmsg", (Throwable) e);
                }
                return intent;
            */
            // Kind 6 is left out (README): the body needs g1 and ConfigMessageBuilder, ads SDK internals declared nowhere; nothing builds kind 6.
            /*
            case 6:
                ads_mobile_sdk.cu0 message = (ads_mobile_sdk.g1) obj;
                message.getClass();
                String value = (String) this.target;
                ConfigMessageBuilder messageBuilder = (ConfigMessageBuilder) message.n();
                messageBuilder.getEntries().getClass();
                // The list is cleared before the value is added, so the result holds only the
                // target string.
                messageBuilder.b();
                ((ads_mobile_sdk.g1) messageBuilder.b).s().clear();
                value.getClass();
                messageBuilder.b();
                ((ads_mobile_sdk.g1) messageBuilder.b).b(value);
                return (ads_mobile_sdk.g1) messageBuilder.a();
            */
            // Kind 7 is left out (README): the body needs Target and xh1, ads SDK internals declared nowhere; nothing builds kind 7.
            /*
            case 7:
                Target newTarget = (Target) obj;
                ads_mobile_sdk.ih0 state = ((ads_mobile_sdk.xh1) this.target).b.j();
                synchronized (state) {
                    // Both blocks lock the same monitor, so the inner one re-enters it. d is set
                    // before a(newTarget) runs.
                    synchronized (state) {
                        state.d = newTarget;
                    }
                    state.a(newTarget);
                    return kotlin.Unit.INSTANCE;
                }
            */
            case 8:
                Throwable futureError = (Throwable) obj;
                ((ListenableFuture) this.target).cancel(false);
                return kotlin.Unit.INSTANCE;
            case 9:
                ((Context) obj).getClass();
                // requireNonNull turns a null MeasurementManager into a NullPointerException
                // instead of wrapping null.
                return new androidx.privacysandbox.ads.adservices.measurement.MeasurementManagerImplCommon(Objects.requireNonNull(MeasurementManager.get((Context) this.target)));
            case 10:
                // The reference check prints "(this)" for the collection itself, so a collection
                // that contains itself prints without recursing.
                return obj == (androidx.collection.ScatterSet) this.target ? "(this)" : String.valueOf(obj);
            case 11:
                return obj == (androidx.collection.ObjectList) this.target ? "(this)" : String.valueOf(obj);
            default:
                return obj == (androidx.collection.OrderedScatterSet) this.target ? "(this)" : String.valueOf(obj);
        }
    }

    // Kind 2 is left out (README): the body needs the ads SDK's yl3 and the absent gms ads mediation UnifiedNativeAdMapper; nothing builds kind 2.
    /*
    private final Object attachAdMapper(UnifiedNativeAdMapper unifiedNativeAdMapper) {
        unifiedNativeAdMapper.getClass();
        ((ads_mobile_sdk.e52) this.target).c = new yl3(unifiedNativeAdMapper);
        return kotlin.Unit.INSTANCE;
    }
    */

    // Kind 0 is left out (README): the body is fragment's retainMatchingViews lambda and reads ViewCompat's private transition-name map; nothing builds kind 0.
    /*
    private final Object matchTransitionName(Map.Entry entry) {
        entry.getClass();
        Collection collection = (Collection) this.target;
        View view = (View) entry.getValue();
        WeakHashMap weakHashMap = ViewAccessibilityCompat.TRANSITION_NAMES;
        return ListUtils.addTransitionName(collection, view.getTransitionName());
    }
    */

    // Kind 3 is left out (README): the ads SDK config types it rebuilds (g1, vr0, g6, b6, ue2, ConfigMessageBuilder, ConfigValueBuilder) are ads SDK internals declared nowhere; nothing builds kind 3.
    /*
    // Switches the matching values of kind 3 to kind 2 and rebuilds the config around them.
    private final ads_mobile_sdk.g1 updateConfig(ads_mobile_sdk.g1 configMessage) {
        configMessage.getClass();
        ads_mobile_sdk.ue2 configKey = (ads_mobile_sdk.ue2) this.target;
        qw2 type = configKey.b;
        String itemName = configKey.c;
        String typeName = type.name();
        // If the type group or the item list is missing, configMessage is returned unchanged.
        ads_mobile_sdk.vr0 configGroup = (ads_mobile_sdk.vr0) configMessage.u().get(typeName);
        if (configGroup != null) {
            ads_mobile_sdk.cu0 configItemList = (ads_mobile_sdk.g6) configGroup.o().get(itemName);
            if (configItemList != null) {
                ConfigMessageBuilder builder = (ConfigMessageBuilder) configMessage.n();
                builder.getEntries().getClass();
                ExtrasMap extras = (ExtrasMap) configGroup.n();
                extras.getItems().getClass();
                ValueListBuilder valueListBuilder = (ValueListBuilder) configItemList.n();
                List valuesList = valueListBuilder.getValuesList();
                valuesList.getClass();
                Iterator it = valuesList.iterator();
                it.getClass();
                int i = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = i + 1;
                    // i only turns negative after counting past Integer.MAX_VALUE elements.
                    if (i < 0) {
                        ListUtils2.throwIndexOverflow();
                        throw null;
                    }
                    ads_mobile_sdk.b6 configValue = (ads_mobile_sdk.b6) next;
                    if (ResultUtils.equalsSafe(configValue.q(), configKey.a) && configValue.r$1() == 3) {
                        valueListBuilder.getValuesList().getClass();
                        ConfigValueBuilder valueBuilder = (ConfigValueBuilder) configValue.n();
                        valueBuilder.setKind(2);
                        ads_mobile_sdk.b6 updatedValue = (ads_mobile_sdk.b6) valueBuilder.a();
                        // Replacing at index i keeps every value in its original position.
                        valueListBuilder.b();
                        ((ads_mobile_sdk.g6) valueListBuilder.b).a(i, updatedValue);
                    }
                    i = nextIndex;
                }
                // Rebuilt from inner to outer: the item list goes into its group, then the group
                // into the message. Each replaces the entry under the same name.
                ads_mobile_sdk.g6 newItemList = (ads_mobile_sdk.g6) valueListBuilder.a();
                itemName.getClass();
                extras.put(itemName, newItemList);
                ads_mobile_sdk.vr0 newGroup = (ads_mobile_sdk.vr0) extras.a();
                typeName.getClass();
                builder.put(typeName, newGroup);
                configMessage = (ads_mobile_sdk.g1) builder.a();
            }
        }
        return configMessage;
    }
    */
}
