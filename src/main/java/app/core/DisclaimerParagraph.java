/*
 * Value holder for one disclaimer paragraph: an optional heading and a body, with equality,
 * hashing and toString over both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DisclaimerParagraph {

    /** セクション見出し。null の場合は本文のみ */
    public final String heading;

    /** 本文 */
    public final String body;

    /**
     * The one-argument form leaves heading null, for a paragraph with body text only.
     */
    public DisclaimerParagraph(String body) {
        this.heading = null;
        this.body = body;
    }

    public DisclaimerParagraph(String heading, String body) {
        this.heading = heading;
        this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisclaimerParagraph)) return false;
        DisclaimerParagraph other_ = (DisclaimerParagraph) other;
        if (!Intrinsics.areEqual(this.heading, other_.heading)) return false;
        if (!Intrinsics.areEqual(this.body, other_.body)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null heading adds 0, so heading null with body "x" hashes to "x".hashCode(); body is
        // dereferenced directly, so a null body throws NullPointerException.
        int result = 0;
        result *= 31;
        result += (this.heading != null) ? this.heading.hashCode() : 0;
        result *= 31;
        result += this.body.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("DisclaimerParagraph(heading=", heading, ", body=", body, ")");
    }

}
