/*
 * Snapshots a CodecProbeBuilder's four maps into new HashMaps, so later changes to the builder's
 * maps don't show here; keys and values stay shared.
 */
package app.core;

import java.util.HashMap;

public final class RegistryCopy {
    public final HashMap functionMap;
    public final HashMap valueMap;
    public final HashMap constructorMap;
    public final HashMap typeMap;

    public RegistryCopy(CodecProbeBuilder reg) {
        this.functionMap = new HashMap((HashMap) reg.functionMap);
        this.valueMap = new HashMap((HashMap) reg.valueMap);
        this.constructorMap = new HashMap((HashMap) reg.constructorMap);
        this.typeMap = new HashMap((HashMap) reg.typeMap);
    }
}
