/*
 * Gathers reflection data for building one Java type from JSON: the constructor or factory method,
 * its fields, type naming and parse features. The constructor derives typeName, typeKey, the
 * feature bit mask and supportArrayToBean from the optional JsonTypeConfig. It then reorders the
 * field list when the annotation gives an order that names only existing fields. sortedFields
 * holds that order, and reordered records whether it changed. addField is a separate helper that
 * adds a FieldInfo to a list while guarding against duplicate names.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public final class ReflectCallInfo
{
    public final Constructor constructor;
    public final Constructor altConstructor;
    public final Method method;
    public final FieldInfo[] fields;
    public final FieldInfo[] sortedFields;
    public final String[] alternateNames;
    public final int features;
    public final String typeName;
    public final String typeKey;
    public final int parameterCount;
    public final boolean supportArrayToBean;
    /**
     * Set true only when the annotation's orders produce a different field sequence.
     */
    public boolean reordered = false;
    public final JsonTypeConfig annotation;
    
    public ReflectCallInfo(final Class type, final Constructor constructor, final Constructor altConstructor, final Method method, final FieldInfo[] fields, FieldInfo[] orderedFields, final JsonTypeConfig jsonType, final String[] names) {
        this.constructor = constructor;
        this.altConstructor = altConstructor;
        this.method = method;
        this.fields = fields;
        this.annotation = jsonType;
        // Names are kept only when non-null and of a different length from fields; otherwise
        // alternateNames is null.
        if (names != null && names.length != fields.length) {
            this.alternateNames = names;
        }
        else {
            this.alternateNames = null;
        }
        String typeKey = null;
        int features = 0;
        if (jsonType != null) {
            final String typeName = jsonType.typeName();
            // An empty annotation typeName falls back to the class's full name.
            this.typeName = ((typeName.length() > 0) ? typeName : type.getName());
            final String declaredTypeKey = jsonType.typeKey();
            if (declaredTypeKey.length() > 0) {
                typeKey = declaredTypeKey;
            }
        }
        else {
            this.typeName = type.getName();
        }
        if (typeKey != null) {
            // Runs only for a non-empty typeKey from the annotation.
            Log2.checkKey(typeKey);
        }
        this.typeKey = typeKey;
        if (jsonType != null) {
            final Feature[] parseFeatures = jsonType.parseFeatures();
            for (int length = parseFeatures.length, i = 0; i < length; ++i) {
                // Features combine by OR, so listing a feature twice has no extra effect.
                features |= parseFeatures[i].mask;
            }
        }
        this.features = features;
        boolean supportArrayToBean = false;
        if (jsonType != null) {
            final Feature[] parseFeatures = jsonType.parseFeatures();
            for (int length = parseFeatures.length, j = 0; j < length; ++j) {
                // Scans the same parseFeatures array again; any occurrence of SupportArrayToBean
                // sets the flag.
                if (parseFeatures[j] == Feature.SupportArrayToBean) {
                    supportArrayToBean = true;
                }
            }
        }
        this.supportArrayToBean = supportArrayToBean;
        final JsonTypeConfig annotation = this.annotation;
        ordering: {
            if (annotation != null) {
                final String[] orders = annotation.orders();
                if (orders != null && orders.length != 0) {
                    // The declared order is ignored unless every name in it matches a field.
                    int orderIndex = 0;
                    checkOrders:
                    while (orderIndex < orders.length) {
                        for (int fieldIndex = 0; fieldIndex < orderedFields.length; ++fieldIndex) {
                            if (orderedFields[fieldIndex].name.equals(orders[orderIndex])) {
                                ++orderIndex;
                                continue checkOrders;
                            }
                        }
                        break ordering;
                    }
                    // Fields [a,b] with orders ["b","a"] become [b,a]; orders ["a","b"] match each
                    // position, so nothing is rebuilt and reordered stays false.
                    if (orders.length == fields.length) {
                        for (int position = 0; position < orders.length; ++position) {
                            // Only the first mismatch matters: the full array is rebuilt by name
                            // and the loop stops.
                            if (!orderedFields[position].name.equals(orders[position])) {
                                final FieldInfo[] byOrder = new FieldInfo[orderedFields.length];
                                for (int target = 0; target < orders.length; ++target) {
                                    for (int source = 0; source < orderedFields.length; ++source) {
                                        if (orderedFields[source].name.equals(orders[target])) {
                                            byOrder[target] = orderedFields[source];
                                            break;
                                        }
                                    }
                                }
                                this.reordered = true;
                                orderedFields = byOrder;
                                break;
                            }
                        }
                    }
                    else {
                        // Named fields go first, in order. For fields [a,b,c] and orders
                        // ["c","a"], byOrder starts as [c,a,null] with filled 2.
                        final int length = orderedFields.length;
                        final FieldInfo[] byOrder = new FieldInfo[length];
                        for (int target = 0; target < orders.length; ++target) {
                            for (int source = 0; source < orderedFields.length; ++source) {
                                if (orderedFields[source].name.equals(orders[target])) {
                                    byOrder[target] = orderedFields[source];
                                    break;
                                }
                            }
                        }
                        // Append the fields not yet placed after the ordered ones.
                        int filled = orders.length;
                        int current = 0;
                        while (current < orderedFields.length) {
                            int compared = 0;
                            while (true) {
                                if (compared < length && compared < filled) {
                                    final FieldInfo candidate = orderedFields[current];
                                    final FieldInfo other = byOrder[compared];
                                    // A field is skipped when it is the same object as, or
                                    // compareTo reports it equal to, an entry among the first
                                    // filled slots. In the example a matches byOrder[1] and c
                                    // matches byOrder[0], so only b is appended, giving [c,a,b].
                                    if (other != candidate && candidate.compareTo(other) != 0) {
                                        ++compared;
                                        continue;
                                    }
                                }
                                else {
                                    // A field unmatched by every placed entry goes into the next
                                    // free slot.
                                    byOrder[filled] = orderedFields[current];
                                    ++filled;
                                }
                                ++current;
                                break;
                            }
                        }
                        orderedFields = byOrder;
                        this.reordered = true;
                    }
                }
            }
        }
        // When the order did not change, sortedFields is the same array object as fields.
        this.sortedFields = !Arrays.equals((Object[])fields, (Object[])orderedFields) ? orderedFields : fields;
        // Counts constructor parameters first, then method parameters, and is 0 when both are
        // null.
        this.parameterCount = ((constructor != null) ? constructor.getParameterTypes().length : ((method != null) ? method.getParameterTypes().length : 0));
    }
    
    /**
     * Adds fieldInfo unless an entry with the same name is found. If that entry is required and
     * the new one is not, the scan goes on, and the field is appended unless a later entry with
     * the same name stops it.
     */
    public static void addField(final ArrayList list, final FieldInfo fieldInfo) {
        for (int size = list.size(), i = 0; i < size; ++i) {
            final FieldInfo existing = (FieldInfo) list.get(i);
            if (existing.name.equals(fieldInfo.name)) {
                if (existing.required && !fieldInfo.required) {
                    continue;
                }
                return;
            }
        }
        list.add(fieldInfo);
    }
}
