package app.core;

/**
 * Common type of the saved-state value classes (BooleanValue, CharValue, IntArrayValue...);
 * TextFieldSerializerHolder serializes them polymorphically through it. It declares no members.
 */
public interface SavedStateValue {
}
