/*
 * A contract with fifteen convert overloads, one per accepted input type plus a no-argument form.
 * The compiler picks the overload from the static type of the argument, and each returns an
 * untyped result.
 */
package app.core;

import ads_mobile_sdk.d33;
import ads_mobile_sdk.eg2;
import ads_mobile_sdk.fh1;
import ads_mobile_sdk.hv;
import ads_mobile_sdk.m31;
import ads_mobile_sdk.qw2;
import ads_mobile_sdk.s8;
import ads_mobile_sdk.tu2;
import ads_mobile_sdk.ur2;
import ads_mobile_sdk.z1;

    public interface Converter2 {

        Object convert(boolean value);

        Object convert(d33 value);

        /**
         * Because both int and long overloads exist, an int argument resolves to convert(int).
         * Only long-typed values reach this overload.
         */
        Object convert(long value);

        Object convert(SavedStateHolder value);

        Object convert(int value);

        Object convert(eg2 value);

        Object convert();

        Object convert(fh1 value);

        Object convert(hv value);

        Object convert(m31 value);

        Object convert(qw2 value);

        Object convert(s8 value);

        Object convert(tu2 value);

        Object convert(ur2 value);

        Object convert(z1 value);

    }
