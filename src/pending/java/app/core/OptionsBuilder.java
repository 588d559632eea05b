/*
 * Fills a te2 message one field at a time. Each setter calls b(), takes this.b as a te2 and stores
 * one value. It then ORs that field's bit into the bit field, reading it with fqgfJP0XvsUMBqsh4U
 * and writing it with rhX8YioBegr6AUv9Lo, so earlier bits stay set.
 */
package app.core;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.cu0;
import ads_mobile_sdk.se2;
import ads_mobile_sdk.te2;

public final class OptionsBuilder extends au0 {

    public final void setPriority(int value) {
        b();
        te2 optionsMessage = (te2) this.b;
        // Устанавливаем битовое поле (bitField0)
        te2.rhX8YioBegr6AUv9Lo(optionsMessage, te2.fqgfJP0XvsUMBqsh4U(optionsMessage) | 1 << 3);
        te2.PfSP7hRQTHFRgfwFv1(optionsMessage, value);
    }

    public final void setEnabled(boolean value) {
        b();
        te2 optionsMessage = (te2) this.b;
        te2.rhX8YioBegr6AUv9Lo(optionsMessage, te2.fqgfJP0XvsUMBqsh4U(optionsMessage) | 1 << 0);
        te2.EygNpP5QQLZqvsQ7ZA(optionsMessage, value);
    }

    public final void setDurationMillis(long value) {
        b();
        te2 optionsMessage = (te2) this.b;
        // Bit 5 adds 32.
        te2.rhX8YioBegr6AUv9Lo(optionsMessage, te2.fqgfJP0XvsUMBqsh4U(optionsMessage) | 1 << 5);
        te2.jV5qxWqEW5qnH1MGXi(optionsMessage, value);
    }

    public final void setKind(se2 value) {
        b();
        te2 optionsMessage = (te2) this.b;
        // Unlike the other setters, this one stores the enum's number before raising bit 2 (value
        // 4).
        te2.BKlRxusYMqJ3AAGzuF(optionsMessage, value.getNumber());
        te2.rhX8YioBegr6AUv9Lo(optionsMessage, te2.fqgfJP0XvsUMBqsh4U(optionsMessage) | 1 << 2);
    }

    public OptionsBuilder(cu0 parent) {
        super(parent);
    }
}
