/*
 * Wraps a Java Class as a KClass that works without Kotlin reflection. For function-type classes
 * listed in a static index map, matchesInstance defers to CronetWebViewCompat.isFunctionOfArity.
 * Every other class is checked with Class.isInstance, after a primitive is swapped for its object
 * type. The name methods prefer DispatcherOwnerDefaults lookups over Java's own names. Equality
 * and hashing both go through getJavaObjectType.
 */
package app.core;

import kotlin.jvm.functions.Function22;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.JvmClassMappingKt;

import androidx.compose.runtime.internal.ComposableLambda;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.Pair;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;

public final class ClassReference2 implements KClass, ComponentClassProvider {
    /**
     * Maps each listed class to its position in the list. A class listed several times keeps its
     * last position, so ComposableLambda maps to 21 and Function22 to 22.
     */
    public static final Map classIndexMap;
    public final Class componentClass;

    static {
        Iterable iterableListOf = CollectionsKt.listOf(new Class[]{Function0.class, Function1.class, Function2.class, Function3.class, Function4.class, Function5.class, Function6.class, Function7.class, Function8.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, TsPayloadExtension.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, Function22.class});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableListOf, 10));
        int i = 0;
        for (Object obj : iterableListOf) {
            int i2 = i + 1;
            // i turns negative only if the index overflows int, which a 23-entry list cannot
            // reach.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            arrayList.add(new Pair((Class) obj, Integer.valueOf(i)));
            i = i2;
        }
        classIndexMap = MapsKt.toMap(arrayList);
    }

    public ClassReference2(Class cls) {
        // getClass() is called only to throw a NullPointerException when cls is null. The same
        // idiom guards the parameters of the other methods here.
        cls.getClass();
        this.componentClass = cls;
    }

    @Override
    public final Class getComponentClass() {
        return this.componentClass;
    }

    public final boolean matchesInstance(Object obj) {
        Class cls = this.componentClass;
        cls.getClass();
        Map map = classIndexMap;
        // A class found in the map is judged only by isFunctionOfArity with its index, and never
        // by isInstance. For example, Function2 passes 2.
        Number number = (Integer) map.get(cls);
        if (number != null) {
            return CronetWebViewCompat.isFunctionOfArity(number.intValue(), obj);
        }
        // Class.isInstance is false for every object when the class is primitive, so the class is
        // first replaced by the object type that getJavaObjectType gives for it.
        if (cls.isPrimitive()) {
            cls = JvmClassMappingKt.getJavaObjectType(ClassNames.wrapperClassOf(cls));
        }
        return cls.isInstance(obj);
    }

    public final String computeSimpleName() {
        Class cls = this.componentClass;
        cls.getClass();
        String simpleName = null;
        if (cls.isAnonymousClass()) {
            return null;
        }
        if (cls.isLocalClass()) {
            String simpleName2 = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                // substringAfter drops the text up to the enclosing method's name plus $, and
                // returns the whole name if that prefix is absent. For example, load$Helper in
                // method load becomes Helper.
                return StringsKt.substringAfter(simpleName2, enclosingMethod.getName() + "$", simpleName2);
            }
            Constructor<?> enclosingConstructor = cls.getEnclosingConstructor();
            // With neither an enclosing method nor an enclosing constructor, the text after the
            // first $ is kept.
            if (enclosingConstructor == null) {
                return StringsKt.substringAfter(simpleName2, '$', simpleName2);
            }
            return StringsKt.substringAfter(simpleName2, enclosingConstructor.getName() + "$", simpleName2);
        }
        if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            // Only primitive component types are looked up. If the lookup gives Int, the name
            // becomes IntArray. Object arrays and failed lookups yield Array.
            if (componentType.isPrimitive() && (simpleName = DispatcherOwnerDefaults.lookupSimpleName(componentType.getName())) != null) {
                simpleName = simpleName.concat("Array");
            }
            return simpleName == null ? "Array" : simpleName;
        }
        String strLookupSimpleName = DispatcherOwnerDefaults.lookupSimpleName(cls.getName());
        return strLookupSimpleName == null ? cls.getSimpleName() : strLookupSimpleName;
    }

    public final String computeCanonicalName() {
        Class cls = this.componentClass;
        cls.getClass();
        // Anonymous and local classes have no canonical name, so null is returned for both.
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            String strConcat = componentType.isPrimitive() ? DispatcherOwnerDefaults.lookupCanonicalName(componentType.getName()) : null;
            if (strConcat != null) {
                strConcat = strConcat.concat("Array");
            }
            // Arrays follow the simple-name rule, with kotlin.Array as the fallback.
            return strConcat == null ? "kotlin.Array" : strConcat;
        }
        String strLookupCanonicalName = DispatcherOwnerDefaults.lookupCanonicalName(cls.getName());
        // Java's getCanonicalName is the fallback and may itself return null.
        return strLookupCanonicalName == null ? cls.getCanonicalName() : strLookupCanonicalName;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both sides are compared by the class that getJavaObjectType returns, which is the same
        // value hashCode uses, so equal references hash alike.
        return (obj instanceof ClassReference2) && JvmClassMappingKt.getJavaObjectType(this).equals(JvmClassMappingKt.getJavaObjectType((KClass) obj));
    }

    @Override
    public final int hashCode() {
        return JvmClassMappingKt.getJavaObjectType(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.componentClass.toString() + " (Kotlin reflection is not available)";
    }
}
