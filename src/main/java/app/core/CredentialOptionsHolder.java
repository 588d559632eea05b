/*
 * Wraps a list of credential options and checks it on construction. An empty list throws
 * IllegalArgumentException, and a list of two or more has each element cast to CredentialOption as
 * it is iterated.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import androidx.credentials.CredentialOption;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialOptionsHolder {
    public final List credentialOptions;

    public CredentialOptionsHolder(List credentialOptions) {
        this.credentialOptions = credentialOptions;
        // A single-element list skips both cast loops, so its element type is not checked here.
        if (((Collection) credentialOptions).isEmpty()) {
            Intrinsics.throwIllegalArgument("credentialOptions should not be empty");
            throw null;
        }
        // An element that is not a CredentialOption makes the loop's cast throw
        // ClassCastException, which aborts construction.
        if (credentialOptions.size() > 1) {
            Iterable iterable = (Iterable) credentialOptions;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                // The elements are only cast to CredentialOption here.
                for (CredentialOption next : (Iterable<CredentialOption>) iterable) {
                }
            }
            for (CredentialOption credentialOption : (List<CredentialOption>) this.credentialOptions) {
            }
        }
    }
}
