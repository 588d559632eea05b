/*
 * Writes a value into one of three targets, chosen by which constructor built the instance: a map
 * under a fixed key, a collection by appending, or a list slot at a fixed index. setValue checks
 * the map first, then the collection, then the list, and ignores its object argument. When the
 * list is a JsonArray2 that has a related array, the value is also copied into that array. Before
 * the copy it is converted to the array's component type with Log2.cast, using the owner's config.
 */
package app.core;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class IndexedValueSetter extends BeanProperty {
    public final int index;
    public final JsonContext owner;
    public final List list;
    public final Object key;
    public final Map map;
    public final Collection collection;

    /**
     * Only this constructor sets owner, which setValue needs when converting values for a
     * JsonArray2's related array.
     */
    public IndexedValueSetter(JsonContext owner, List list, int index) {
        super(null, null);
        this.owner = owner;
        this.index = index;
        this.list = list;
        this.key = null;
        this.map = null;
        this.collection = null;
    }

    public IndexedValueSetter(Collection collection) {
        super(null, null);
        this.owner = null;
        // An index of -1 marks the map and collection modes, and setValue reads the index only on
        // the list path.
        this.index = -1;
        this.list = null;
        this.key = null;
        this.map = null;
        this.collection = collection;
    }

    public IndexedValueSetter(Object key, Map map) {
        super(null, null);
        this.owner = null;
        this.index = -1;
        this.list = null;
        this.key = key;
        this.map = map;
        this.collection = null;
    }

    // Stores the value into the map entry, the collection or the list slot, keeping a related array in sync.
    @Override
    public final void setValue(Object object, Object value) {
        Map map = this.map;
        if (map != null) {
            map.put(this.key, value);
        } else {
            Collection collection = this.collection;
            if (collection != null) {
                collection.add(value);
            } else {
                List list = this.list;
                int index = this.index;
                list.set(index, value);
                if (list instanceof JsonArray2) {
                    JsonArray2 jsonArray = (JsonArray2) list;
                    Object array = jsonArray.relatedArray;
                    // The length check keeps the list and array apart when the array is shorter:
                    // for a 3-element array and index 4, the list slot is set and the array is
                    // left unchanged.
                    if (array != null && Array.getLength(array) > index) {
                        Type type = jsonArray.componentType;
                        // With no component type, the raw value is stored in the array
                        // unconverted.
                        Object item = type != null ? Log2.cast(value, type, this.owner.config) : value;
                        Array.set(array, index, item);
                    }
                }
            }
        }

    }
}
