package app.core;

/**
 * Snapshot of the power, memory and environment state that DeviceInfoInterceptor builds in
 * buildPowerState and sends as request headers. Readers cast the text values to String.
 */
public final class DeviceState {
    public final boolean powerSaveMode;
    public final Object thermalStatus;
    public final Object batteryLevel;
    public final Object powerSupply;
    public final boolean lowMemory;
    public final Object rootStatus;
    public final Object environment;

    public DeviceState(boolean powerSaveMode, Object thermalStatus, Object batteryLevel, Object powerSupply, boolean lowMemory, Object rootStatus, Object environment) {
        this.powerSaveMode = powerSaveMode;
        this.thermalStatus = thermalStatus;
        this.batteryLevel = batteryLevel;
        this.powerSupply = powerSupply;
        this.lowMemory = lowMemory;
        this.rootStatus = rootStatus;
        this.environment = environment;
    }
}
