/*
 * Decodes one JSON array property of a bean from the context's streaming reader into either a Java
 * array field or a collection field. The element type is fixed at construction. On each readField
 * call it is resolved against the owner's generic type and a decoder is chosen for it. The reader
 * is then stepped element by element, appending decoded values to a list. That list, or a typed
 * array copied from it, goes into the field, or into the field-value map when there is no target
 * object.
 */
package app.core;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ArrayTypeAdapter extends BeanProperty {
    public final Type elementType;
    /**
     * Filled lazily from the decoder registry and reused by later calls; a per-call decoder chosen
     * for a resolved type variable is not stored here.
     */
    public TypedValueDecoder elementAdapter;
    public final boolean isArrayType;

    public ArrayTypeAdapter(Class<?> clazz, FieldInfo fieldInfo) {
        super(clazz, fieldInfo);
        Type type = fieldInfo.fieldType;
        Class<?> fieldClass = fieldInfo.fieldClass;
        // For an array field such as String[] the element type is the component class String;
        // otherwise it is the item type Log2.getCollectionItemType derives from the generic field
        // type.
        if (fieldClass.isArray()) {
            this.elementType = fieldClass.getComponentType();
            this.isArrayType = true;
        } else {
            this.elementType = Log2.getCollectionItemType(type);
            this.isArrayType = false;
        }
    }

    @Override
    public final void readField(Object object, Type objectType, Map fieldValues, JsonContext context) {
        Object arrayObject;
        JsonReader reader = context.reader;
        DecoderRegistry valueDecoder = context.decoderRegistry;
        int token = reader.token;
        // Token 8, or token 4 with an empty string value, sets the field to null and consumes the
        // token; this exit comes before the path push, so nothing is restored.
        if (token == 8 || (token == 4 && reader.stringValue().length() == 0)) {
            this.setValue(object, null);
            reader.nextToken();
            return;
        }
        boolean arrayType = this.isArrayType;
        Type elementType = this.elementType;
        List arrayList;
        Type type = elementType;
        JsonArray2 jsonArray2 = null;
        // Array fields gather elements into a JsonArray2 carrying the component type; other fields
        // use a plain ArrayList.
        if (arrayType) {
            JsonArray2 arrayContext = new JsonArray2();
            arrayList = arrayContext;
            arrayObject = arrayContext;
            jsonArray2 = arrayContext;
            arrayContext.componentType = elementType;
        } else {
            arrayList = new ArrayList<>();
            arrayObject = arrayList;
        }
        JsonPath previousPath = context.path;
        FieldInfo fieldInfo = this.fieldInfo;
        // Both the normal and the error exit below restore previousPath.
        context.pushPath(previousPath, object, fieldInfo.name);
        TypedValueDecoder typedValueDecoder = this.elementAdapter;

        // Resolve the element type against the type arguments of the owning type
        if (objectType instanceof ParameterizedType) {
            // Example: owner Box<T> with field List<T>, read as Box<Integer>: T is found at index
            // 0, so elements decode as Integer.
            if (type instanceof TypeVariable<?>) {
                TypeVariable<?> typeVariable = (TypeVariable<?>) type;
                ParameterizedType parameterizedType = (ParameterizedType) objectType;
                Class<?> actualClass = parameterizedType.getRawType() instanceof Class<?> ? (Class<?>) parameterizedType.getRawType() : null;
                int index = -1;
                if (actualClass != null) {
                    TypeVariable<?>[] typeParameters = actualClass.getTypeParameters();
                    int length = typeParameters.length;
                    for (int m = 0; m < length; ++m) {
                        if (!typeParameters[m].getName().equals(typeVariable.getName())) continue;
                        index = m;
                        break;
                    }
                }
                if (index != -1) {
                    type = parameterizedType.getActualTypeArguments()[index];
                    // This decoder lives only in the local variable, so elementAdapter is not
                    // filled from it.
                    if (!type.equals(elementType)) {
                        typedValueDecoder = valueDecoder.getDecoder(type);
                    }
                } else {
                    type = elementType;
                }
            } else {
                Type newElementType;
                Type resolvedType;
                if (type instanceof ParameterizedType) {
                    Type[] types;
                    block24 : {
                        ParameterizedType parameterizedType2;
                        block23 : {
                            block22 : {
                                parameterizedType2 = (ParameterizedType) type;
                                types = parameterizedType2.getActualTypeArguments();
                                // Only a single-argument type such as List<T> is rewritten, e.g.
                                // to List<String> under Holder<String>; anything else keeps the
                                // declared type.
                                if (types.length != 1 || !((newElementType = types[0]) instanceof TypeVariable<?>)) break block22;
                                TypeVariable<?> typeVariable = (TypeVariable<?>) newElementType;
                                ParameterizedType parameterizedType3 = (ParameterizedType) objectType;
                                Class<?> actualClass = parameterizedType3.getRawType() instanceof Class<?> ? (Class<?>) parameterizedType3.getRawType() : null;
                                int index = -1;
                                if (actualClass != null) {
                                    TypeVariable<?>[] typeParameters = actualClass.getTypeParameters();
                                    int length = typeParameters.length;
                                    for (int m = 0; m < length; ++m) {
                                        if (!typeParameters[m].getName().equals(typeVariable.getName())) continue;
                                        index = m;
                                        break;
                                    }
                                }
                                if (index == -1) break block22;
                                Type[] actualArgs = parameterizedType3.getActualTypeArguments();
                                Type newTypeArgument = actualArgs[index];
                                types[0] = newTypeArgument;
                                break block23;
                            }
                            resolvedType = type;
                            break block24;
                        }
                        resolvedType = new ParameterizedTypeImpl(parameterizedType2.getOwnerType(), parameterizedType2.getRawType(), types);
                    }
                    type = resolvedType;
                } else {
                    type = elementType;
                }
            }
        } else if (type instanceof TypeVariable && objectType instanceof Class<?>) {
            // With a plain Class owner, a type variable with exactly one bound is replaced by it,
            // e.g. T extends Number gives Number.
            Class<?> originalType = (Class<?>) objectType;
            TypeVariable<?> typeVariable = (TypeVariable<?>) type;
            TypeVariable<?>[] typeParameters = originalType.getTypeParameters();
            int variableCount = typeParameters.length;
            for (int index = 0; index < variableCount; ++index) {
                TypeVariable<?> typeVariable2 = originalType.getTypeParameters()[index];
                if (!typeVariable2.getName().equals(typeVariable.getName())) {
                    continue;
                }
                Type[] bounds = typeVariable2.getBounds();
                if (bounds.length != 1) break;
                type = bounds[0];
                break;
            }
        } else {
            type = elementType;
        }
        // The first decoder fetched here is cached, so later calls reuse it whatever type they
        // resolve.
        if (typedValueDecoder == null) {
            typedValueDecoder = valueDecoder.getDecoder(type);
            this.elementAdapter = typedValueDecoder;
        }

        int token2 = reader.token;
        String string = reader.text;
        int length2 = reader.length;
        // Token 14 follows a consumed '['. The character after it is stepped over by hand for '[',
        // '{' and ']', setting the matching token directly, with 0x1A standing for end of text.
        if (token2 == 14) {
            char elememt = reader.ch;
            if (elememt == '[') {
                int index = reader.pos + 1;
                reader.pos = index;
                reader.ch = index >= length2 ? '\u001a' : string.charAt(index);
                reader.token = 14;
            } else if (elememt == '{') {
                int index = reader.pos + 1;
                reader.pos = index;
                reader.ch = index >= length2 ? '\u001a' : string.charAt(index);
                reader.token = 12;
            } else if (elememt == '\"') {
                reader.scanString();
            } else if (elememt == ']') {
                int index = reader.pos + 1;
                reader.pos = index;
                reader.ch = index >= length2 ? '\u001a' : string.charAt(index);
                reader.token = 15;
            } else {
                reader.nextToken();
            }
            // i is the element index passed to the decoder; skipped commas do not advance it.
            int i = 0;
            while (true) {
                int token3 = reader.token;
                if (token3 == 16) {
                    reader.nextToken();
                    continue;
                }
                // Token 15 ends the list; a ',' right after it is consumed here and token 16 is
                // set.
                if (token3 == 15) {
                    char element = reader.ch;
                    if (element == ',') {
                        int index = reader.pos + 1;
                        reader.pos = index;
                        reader.ch = index < length2 ? string.charAt(index) : '\u001a';
                        reader.token = 16;
                        break;
                    }
                    reader.nextToken();
                    break;
                }
                Object object2 = typedValueDecoder.decode(context, type, i);
                arrayList.add(object2);
                // When decoding left resolveStatus at 1, the list is handed to checkListResolve.
                if (context.resolveStatus == 1) {
                    context.checkListResolve(arrayList);
                }
                // After a comma the next element's first character is peeked as at the start.
                if (reader.token == 16) {
                    char elementChar = reader.ch;
                    if (elementChar == '[') {
                        int index = reader.pos + 1;
                        reader.pos = index;
                        reader.ch = index >= length2 ? '\u001a' : string.charAt(index);
                        reader.token = 14;
                    } else if (elementChar == '{') {
                        int index = reader.pos + 1;
                        reader.pos = index;
                        reader.ch = index >= length2 ? '\u001a' : string.charAt(index);
                        reader.token = 12;
                    } else if (elementChar == '\"') {
                        reader.scanString();
                    } else {
                        reader.nextToken();
                    }
                }
                i++;
            }
        } else if (token2 == 12) {
            // A lone token 12 is decoded as one element at index 0.
            Object arrayElement = typedValueDecoder.decode(context, type, 0);
            arrayList.add(arrayElement);
        } else {
            // Any other token is reported with the owning type; the field stays untouched and the
            // reader moves past the token.
            String message = ColorConstants.tokenName(token2);
            String errorMessage = "exepct '[', but ".concat(message);
            if (objectType != null) {
                errorMessage = errorMessage + ", type : " + objectType;
            }
            ErrorLogger.report(errorMessage);
            context.restorePath(previousPath);
            reader.nextToken();
            return;
        }

        context.restorePath(previousPath);
        if (this.isArrayType) {
            // Example: three values for a String[] field give a String[3] filled from the list,
            // which the JsonArray2 then records as relatedArray.
            Object array = Array.newInstance((Class<?>) this.elementType, arrayList.size());
            Object[] newArray = arrayList.toArray((Object[]) array);
            arrayObject = newArray;
            jsonArray2.relatedArray = arrayObject;
        }
        // Without a target object the value is put into fieldValues under the field name.
        if (object == null) {
            fieldValues.put(fieldInfo.name, arrayObject);
        } else {
            this.setValue(object, arrayObject);
        }
    }
}
