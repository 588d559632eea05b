package app.core;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Saved-state provider of ColorQuantizer's saved-state form (kind 3; the saved-state handle's own
 * provider): current flow values and the registered providers' states are stored first, then
 * every stored key/value goes into the Bundle.
 */
public final class ChangeWatcher implements SavedStateRegistry.SavedStateProvider {
    public final ColorQuantizer owner;
    public final byte kind;

    public ChangeWatcher(ColorQuantizer owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Bundle saveState() {
        ColorQuantizer owner = this.owner;
        Iterator it = MapsKt.toMap((Map) owner.filters).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            owner.setProperty((String) entry.getKey(), ((MutableStateFlow) entry.getValue()).getValue());
        }
        it = MapsKt.toMap((Map) owner.counts).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            owner.setProperty((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        Map regular = (Map) owner.colorKeys;
        Pair[] pairs;
        if (regular.isEmpty()) {
            pairs = new Pair[0];
        } else {
            ArrayList list = new ArrayList(regular.size());
            for (Object obj : regular.entrySet()) {
                Map.Entry entry = (Map.Entry) obj;
                list.add(TuplesKt.to((String) entry.getKey(), entry.getValue()));
            }
            pairs = (Pair[]) list.toArray(new Pair[0]);
        }
        return BundleKt.bundleOf(pairs);
    }
}
