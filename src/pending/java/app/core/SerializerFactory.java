/*
 * Wraps a Serializer in the SparseArraySurrogate serializer; a null argument throws
 * NullPointerException through getClass.
 */
package app.core;

public final class SerializerFactory {

	public final <T> Serializer serializer(Serializer serializer) {
		serializer.getClass();
		return new androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate.$serializer(serializer);
	}
}
