/*
 * Holds an account's display name and email as a value object; equality, hashing and the text form
 * all use both fields.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
// Display name and email address of an account.

public final class NameEmail {
    public final String name;
    public final String email;

    public NameEmail(String name, String email) {
        // getClass() throws NullPointerException on a null argument, so neither field is ever
        // null.
        name.getClass();
        email.getClass();
        this.name = name;
        this.email = email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameEmail)) {
            return false;
        }
        NameEmail that = (NameEmail) other;
        // Intrinsics.areEqual compares with equals() and also accepts nulls on either side.
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, that.email);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as name hash times 31 plus email hash. It uses the same two fields
        // as equals, so equal objects hash alike.
        return this.email.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("AccountProfile(name=", this.name, ", email=", this.email, ")");
    }
}
