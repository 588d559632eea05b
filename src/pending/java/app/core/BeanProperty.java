/*
 * Binds one bean property, described by a FieldInfo, to reflective writes of parsed values. When
 * the property's type is an enum, the constructor hashes each constant name and keeps two parallel
 * arrays: the sorted hashes and the constants in the same order. writeValue stores a value either
 * directly, through the field or a setter, or, for collection-typed properties, by merging it into
 * the map or collection the bean already holds.
 */
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public abstract class BeanProperty {
    public final Class beanClass;
    /**
     * Ascending hashes of enum constant names. Null unless the property type is an enum, and
     * zero-length for an enum with no constants.
     */
    public long[] sortedHashes;
    /**
     * enumsByHash[i] is the constant whose name hashes to sortedHashes[i]. For example, hashes 9
     * for A and 4 for B give [4, 9] and [B, A].
     */
    public Enum[] enumsByHash;
    public final FieldInfo property;

    public BeanProperty(Class cls, FieldInfo fieldInfo) {
        this.beanClass = cls;
        this.property = fieldInfo;
        if (fieldInfo != null && fieldInfo.fieldType.isEnum()) {
            Enum[] enumArr = (Enum[]) fieldInfo.fieldType.getEnumConstants();
            long[] jArr = new long[enumArr.length];
            this.sortedHashes = new long[enumArr.length];
            for (int i = 0; i < enumArr.length; i++) {
                String name = enumArr[i].name();
                // 64-bit FNV-1a hash of the constant's name
                long j = -3750763034362895579L;
                for (int i2 = 0; i2 < name.length(); i2++) {
                    j = (j ^ name.charAt(i2)) * 1099511628211L;
                }
                jArr[i] = j;
                this.sortedHashes[i] = j;
            }
            // jArr keeps declaration order for the matching below, because sorting reorders only
            // sortedHashes.
            Arrays.sort(this.sortedHashes);
            this.enumsByHash = new Enum[enumArr.length];
            // Each sorted slot scans all constants for an equal hash, costing n*n comparisons. The
            // break takes the first match, so if two names shared a hash, both slots would hold
            // the earlier constant.
            for (int i3 = 0; i3 < this.sortedHashes.length; i3++) {
                for (int i4 = 0; i4 < enumArr.length; i4++) {
                    if (this.sortedHashes[i3] == jArr[i4]) {
                        this.enumsByHash[i3] = enumArr[i4];
                        break;
                    }
                }
            }
        }
    }

    public void writeValue(Object obj, Object obj2) {
        FieldInfo fieldInfo = this.property;
        // A null value for a primitive-typed property is dropped and the old value is kept; for
        // any other type, null goes on to the write below.
        if (obj2 == null) {
            if (fieldInfo.fieldType.isPrimitive()) {
                return;
            }
        }
        try {
            Field field = fieldInfo.field;
            Method method = fieldInfo.setter;
            boolean z = fieldInfo.useField;
            Class cls = fieldInfo.fieldType;
            if (z) {
                // Collection-typed properties are never replaced. The current Map or Collection is
                // read and the new entries are added to it, and nothing happens if the bean holds
                // null there.
                if (!fieldInfo.isCollection) {
                    field.set(obj, obj2);
                    return;
                } else if (Map.class.isAssignableFrom(cls)) {
                    Map map = (Map) field.get(obj);
                    if (map != null) {
                        map.putAll((Map) obj2);
                        return;
                    }
                    return;
                } else {
                    Collection collection = (Collection) field.get(obj);
                    if (collection != null) {
                        collection.addAll((Collection) obj2);
                        return;
                    }
                    return;
                }
            }
            // Without direct field access, the same method serves both paths. It receives the
            // value for plain properties, but for collections it is called with no arguments and
            // the value it returns is merged into.
            if (!fieldInfo.isCollection) {
                method.invoke(obj, obj2);
            } else if (Map.class.isAssignableFrom(cls)) {
                Map map2 = (Map) method.invoke(obj, null);
                if (map2 != null) {
                    map2.putAll((Map) obj2);
                }
            } else {
                Collection collection2 = (Collection) method.invoke(obj, null);
                if (collection2 != null) {
                    collection2.addAll((Collection) obj2);
                }
            }
        } catch (Exception e) {
            // Any reflective or cast failure, including a value of the wrong type, is rethrown as
            // JsonException naming the property, with the cause kept.
            throw new JsonException("set property error, " + fieldInfo.name, e);
        }
    }

    public void readField(Object obj, Type type, Map map, JsonContext jsonContext) {
    }
}
