/*
 * Failure result of a scan, holding a message, the devices found and whether the credentials were
 * rejected. Equality, hashing and the text form all use these three fields.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScanFailure implements Tagged {

    public final String message;
    public final List devices;
    public final boolean badCredentials;

    public ScanFailure(String str, List list, boolean z) {
        // Fails fast with a NullPointerException when the device list is null.
        list.getClass();
        this.message = str;
        this.devices = list;
        this.badCredentials = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanFailure)) {
            return false;
        }
        ScanFailure scanFailure = (ScanFailure) other;
        return this.message.equals(scanFailure.message) && Intrinsics.areEqual(this.devices, scanFailure.devices) && this.badCredentials == scanFailure.badCredentials;
    }

    @Override
    public final int hashCode() {
        // The message hash times 31 is combined with the device list by BuildHelpers, then the
        // flag's hash is added.
        return Boolean.hashCode(this.badCredentials) + BuildHelpers.combineListHash(this.message.hashCode() * 31, 31, this.devices);
    }

    @Override
    public final String toString() {
        // The text has the form Failure(message=..., devices=..., badCredentials=...).
        StringBuilder sb = new StringBuilder("Failure(message=");
        sb.append(this.message);
        sb.append(", devices=");
        sb.append(this.devices);
        sb.append(", badCredentials=");
        return BuildHelpers.appendBoolean(sb, this.badCredentials, ")");
    }
}
