package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SavedStateStore {
    public final LinkedHashMap values;
    public final ColorQuantizer quantizer;

    public SavedStateStore(BufferTable table) {
        this.values = new LinkedHashMap<>();
        this.quantizer = new ColorQuantizer(table);
    }

    public SavedStateStore() {
        this(EmptyHeaders.INSTANCE);
    }

    /**
     * null is stored without a type check. A non-null value must be an instance of one of
     * StateSchema.allowedTypes, or the call fails and returns without storing. An empty list
     * rejects every non-null value.
     */
    public final void saveValue(String key, Object value) {
        if (value != null) {
            // Only values of one of the allowed types may be stored
            Iterable allowedTypes = (Iterable) StateSchema.allowedTypes;
            if (allowedTypes instanceof Collection && ((Collection) allowedTypes).isEmpty()) {
                CodecSelectorFactory.fail("Can't put value with type ", value.getClass(), " into saved state");
                return;
            }
            Iterator iterator = allowedTypes.iterator();
            do {
                if (!iterator.hasNext()) {
                    CodecSelectorFactory.fail("Can't put value with type ", value.getClass(), " into saved state");
                    return;
                }
            } while (!((Class) iterator.next()).isInstance(value));
        } else {
            List list = StateSchema.allowedTypes;
        }
        Object savedValue = this.values.get(key);
        BaseCounter observer;
        if (savedValue instanceof BaseCounter) {
            observer = (BaseCounter) savedValue;
        } else {
            observer = null;
        }
        // An existing BaseCounter entry under this key is told of the new value before the
        // quantizer stores it.
        if (observer != null) {
            observer.onValueChanged(value);
        }
        this.quantizer.setProperty(key, value);
    }

    public final Object restoreValue(String key) {
        ColorQuantizer colorQuantizer = this.quantizer;
        LinkedHashMap stored = (LinkedHashMap) colorQuantizer.colorKeys;
        LinkedHashMap flows = (LinkedHashMap) colorQuantizer.filters;
        try {
            // A live value takes precedence over the stored one
            Listenable listenable = (Listenable) flows.get(key);
            if (listenable != null) {
                Object value = ((ObservableValue) listenable).getValue();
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
