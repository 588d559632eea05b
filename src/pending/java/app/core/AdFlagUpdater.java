/*
 * Stores a code derived from newValue in the b6 message held by the au0 base, then sets that
 * field's presence bit. Inputs 1, 2 and 3 store 0, 1 and 2. Input 4 goes to ErrorUtils.fail with
 * an unknown-enum message, and any other input throws a NullPointerException.
 */
package app.core;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.b6;
import ads_mobile_sdk.cu0;
import ads_mobile_sdk.rb1;

public final class AdFlagUpdater extends au0 {
    public final void applyFlags(int newValue) {
        b();
        b6 message = (b6) this.b;
        message.getClass();
        int i = 0;
        // Example: an input of 3 passes the tests against 4, 1 and 2, takes i = 2, then matches 3
        // and keeps that value.
        if (newValue != 4) {
            if (newValue != 1) {
                i = 2;
                if (newValue != 2) {
                    if (newValue != 3) {
                        if (newValue != 4) {
                            throw null;
                        }
                        i = -1;
                    }
                } else {
                    i = 1;
                }
            }
        } else {
            byte[] emptyBytes = rb1.a;
            ErrorUtils.fail("Can't get the number of an unknown enum value.");
        }
        b6.BKlRxusYMqJ3AAGzuF(i, message);
        // Sets the presence bit for this field.
        b6.rhX8YioBegr6AUv9Lo(b6.fqgfJP0XvsUMBqsh4U(message) | 8, message);
    }

    public AdFlagUpdater(cu0 instance) {
        super(instance);
    }
}
