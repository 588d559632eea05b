package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SavedStateStore {
    public final LinkedHashMap values;
    public final ColorQuantizer quantizer;

    public SavedStateStore(java.util.Map table) {
        this.values = new LinkedHashMap<>();
        this.quantizer = new ColorQuantizer(table);
    }

    public SavedStateStore() {
        this(kotlin.collections.MapsKt.emptyMap());
    }

    /**
     * null is stored without a type check. A non-null value must be an instance of one of
     * the saved-state acceptable classes, or the call fails and returns without storing.
     */
    public final void saveValue(String key, Object value) {
        if (value != null) {
            // Only values of one of the allowed types may be stored (the saved-state handle's
            // own list of acceptable classes)
            if (!androidx.lifecycle.SavedStateHandle.Companion.validateValue(value)) {
                CodecSelectorFactory.fail("Can't put value with type ", value.getClass(), " into saved state");
                return;
            }
        }
        Object savedValue = this.values.get(key);
        androidx.lifecycle.MutableLiveData observer;
        if (savedValue instanceof androidx.lifecycle.MutableLiveData) {
            observer = (androidx.lifecycle.MutableLiveData) savedValue;
        } else {
            observer = null;
        }
        // An existing live-data entry under this key is told of the new value before the
        // quantizer stores it.
        if (observer != null) {
            observer.setValue(value);
        }
        this.quantizer.setProperty(key, value);
    }

    public final Object restoreValue(String key) {
        ColorQuantizer colorQuantizer = this.quantizer;
        LinkedHashMap stored = (LinkedHashMap) colorQuantizer.colorKeys;
        LinkedHashMap flows = (LinkedHashMap) colorQuantizer.filters;
        try {
            // A live value takes precedence over the stored one
            kotlinx.coroutines.flow.MutableStateFlow listenable = (kotlinx.coroutines.flow.MutableStateFlow) flows.get(key);
            if (listenable != null) {
                Object value = ((kotlinx.coroutines.flow.StateFlow) listenable).getValue();
                // A live value of null falls back to the stored one.
                if (value != null) {
                    return value;
                }
            }
            return stored.get(key);
        } catch (ClassCastException unused) {
            stored.remove(key);
            ((LinkedHashMap) colorQuantizer.swatches).remove(key);
            flows.remove(key);
            return null;
        }
    }

    public final void removeValue(String key) {
        ColorQuantizer colorQuantizer = this.quantizer;
        ((LinkedHashMap) colorQuantizer.colorKeys).remove(key);
        ((LinkedHashMap) colorQuantizer.swatches).remove(key);
        ((LinkedHashMap) colorQuantizer.filters).remove(key);
        // The quantizer maps are already cleared for the key before values is checked.
        if (this.values.remove(key) != null) {
            ThrowHelper.throwClassCast();
        }
    }
}
