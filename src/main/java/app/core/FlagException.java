/*
 * An argument exception that carries a list of field names. It is built either from a given
 * message and cause, or from a serial name and the fields that were missing, with the wording
 * chosen by how many fields are missing.
 */
package app.core;

import java.util.ArrayList;
import java.util.Objects;

public final class FlagException extends VodArgumentException {
    public final ArrayList fields;

    public FlagException(ArrayList fields, String message, FlagException cause) {
        super(message, cause);
        this.fields = fields;
    }

    public FlagException(String serialName, ArrayList missingFields) {
        // One missing field gives a quoted single name, while two or more print the whole list
        // through its toString, e.g. "Fields [a, b] are required…", and the cause is left null.
        super(missingFields.size() == 1 ? BuildHelpers.appendFourToString(new StringBuilder("Field '"), (String) missingFields.get(0), "' is required for type with serial name '", serialName, "', but it was missing") : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing", null);
        Objects.requireNonNull(serialName);
        this.fields = missingFields;
    }
}
