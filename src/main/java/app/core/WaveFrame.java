/*
 * Immutable value holding three float readings (phase, energy, ringPhase) and an int tick. It
 * provides value-based equality, a hash combining all four fields, and a string form listing them
 * in declaration order.
 */
package app.core;

public final class WaveFrame {
    public final float phase;
    public final float energy;
    public final float ringPhase;
    public final int tick;

    public WaveFrame(float phase, float energy, float ringPhase, int tick) {
        this.phase = phase;
        this.energy = energy;
        this.ringPhase = ringPhase;
        this.tick = tick;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaveFrame)) {
            return false;
        }
        WaveFrame waveFrame = (WaveFrame) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with Float.hashCode used in hashCode.
        return Float.compare(this.phase, waveFrame.phase) == 0 && Float.compare(this.energy, waveFrame.energy) == 0 && Float.compare(this.ringPhase, waveFrame.ringPhase) == 0 && this.tick == waveFrame.tick;
    }

    public final int hashCode() {
        // Starts from the phase hash times 31, folds in energy and then ringPhase with multiplier
        // 31, and adds the tick hash last.
        return Integer.hashCode(this.tick) + HashUtils.addFloatHash(this.ringPhase, HashUtils.addFloatHash(this.energy, Float.hashCode(this.phase) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = ToStringHelpers.startWithFloats("WaveFrame(phase=", this.phase, ", energy=", this.energy, ", ringPhase=");
        sb.append(this.ringPhase);
        sb.append(", tick=");
        sb.append(this.tick);
        sb.append(")");
        return sb.toString();
    }
}
