package app.core;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of device details. The fingerprint is not stored: equals, hashCode and
 * toString read Build.FINGERPRINT each time, and it stays fixed for the running device.
 */
public final class DeviceInfo2 {
    public final String deviceModel;
    public final String androidVersion;
    public final String baseband;
    public final String gpuModel;
    public final String socModel;
    public final String supportedAbis;
    public final int cpuCores;
    public final long totalRam;
    public final long availableRam;
    public final long usedRam;
    public final float ramUsage;
    public final boolean lowMemory;
    public final long threshold;
    public final String hdrType;
    public final DisplayInfo displayInfo;
    public final DrmInfo drmInfo;
    public final AudioDeviceCapabilities audioInfo;
    public final ConnectivityInfo connectivity;
    public final String userAgent;
    public final String internalIP;
    public final String imei;

    /**
     * Values are stored as passed, with nothing validated or copied. For example, ramUsage and
     * usedRam are not checked against totalRam.
     */
    public DeviceInfo2(String deviceModel, String androidVersion, String baseband, String gpuModel, String socModel, String supportedAbis, int cpuCores, long totalRam, long availableRam, long usedRam, float ramUsage, boolean lowMemory, long threshold, String hdrType, DisplayInfo displayInfo, DrmInfo drmInfo, AudioDeviceCapabilities audioInfo, ConnectivityInfo connectivity, String userAgent, String internalIP, String imei) {
        this.deviceModel = deviceModel;
        this.androidVersion = androidVersion;
        this.baseband = baseband;
        this.gpuModel = gpuModel;
        this.socModel = socModel;
        this.supportedAbis = supportedAbis;
        this.cpuCores = cpuCores;
        this.totalRam = totalRam;
        this.availableRam = availableRam;
        this.usedRam = usedRam;
        this.ramUsage = ramUsage;
        this.lowMemory = lowMemory;
        this.threshold = threshold;
        this.hdrType = hdrType;
        this.displayInfo = displayInfo;
        this.drmInfo = drmInfo;
        this.audioInfo = audioInfo;
        this.connectivity = connectivity;
        this.userAgent = userAgent;
        this.internalIP = internalIP;
        this.imei = imei;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo2)) {
            return false;
        }
        DeviceInfo2 other = (DeviceInfo2) obj;
        // Reference fields are compared by calling equals on this instance's values. A null in any
        // of them except drmInfo throws NullPointerException; only drmInfo is compared
        // null-tolerantly.
        if (this.deviceModel.equals(other.deviceModel) && this.androidVersion.equals(other.androidVersion)) {
            String str = Build.FINGERPRINT;
            // For ramUsage, Float.compare treats NaN as equal to NaN and treats 0.0 as different
            // from -0.0.
            if (Intrinsics.areEqual(str, str) && this.baseband.equals(other.baseband) && this.gpuModel.equals(other.gpuModel) && this.socModel.equals(other.socModel) && this.supportedAbis.equals(other.supportedAbis) && this.cpuCores == other.cpuCores && this.totalRam == other.totalRam && this.availableRam == other.availableRam && this.usedRam == other.usedRam && Float.compare(this.ramUsage, other.ramUsage) == 0 && this.lowMemory == other.lowMemory && this.threshold == other.threshold && this.hdrType.equals(other.hdrType) && this.displayInfo.equals(other.displayInfo) && Intrinsics.areEqual(this.drmInfo, other.drmInfo) && this.audioInfo.equals(other.audioInfo) && this.connectivity.equals(other.connectivity) && this.userAgent.equals(other.userAgent) && this.internalIP.equals(other.internalIP) && this.imei.equals(other.imei)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order that equals checks them, multiplying by 31 between
        // steps. Fixed constants are mixed in between some of the fields.
        int hash = HashUtils.combineHash(this.deviceModel.hashCode() * 31, 31, this.androidVersion);
        // The fingerprint's hash enters before baseband, so a different build shifts the hash of
        // every instance.
        int hash1 = HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(((Build.FINGERPRINT.hashCode() + hash) * 31 - 2064275558) * 31, 31, this.baseband), 31, this.gpuModel), 31, this.socModel), 31, this.supportedAbis);
        int hash2 = HashUtil.combineInt(this.cpuCores, hash1, 31);
        int i = BuildHelpers.longHash(this.totalRam, hash2, 31);
        int i1 = BuildHelpers.longHash(this.availableRam, i, 31);
        int i2 = BuildHelpers.longHash(this.usedRam, i1, 31);
        int i3 = HashUtils2.combineObject(HashUtils.combineFloat(this.ramUsage, i2, 31), 31, this.lowMemory);
        int hash3 = HashUtils.combineHash(BuildHelpers.longHash(this.threshold, i3, 31), 31, this.hdrType);
        int i4 = (this.displayInfo.hashCode() + hash3) * 31;
        int i5 = (this.drmInfo.hashCode() + i4) * 31;
        int i6 = (this.audioInfo.hashCode() + i5) * 31;
        int i7 = (this.connectivity.hashCode() + i6) * 31;
        int hash4 = HashUtils.combineHash(((this.userAgent.hashCode() + i7) * 31 + 1379812394) * 31, 31, this.internalIP);
        return (this.imei.hashCode() + hash4) * 31 + 1974671864;
    }

    @Override
    public String toString() {
        // hardwareDecoders, publicIP and macAddress are fixed text written into the output, not
        // fields of this object.
        String fingerprint = Build.FINGERPRINT;
        StringBuilder sb = new StringBuilder("DeviceInfo(deviceModel=");
        sb.append(this.deviceModel);
        sb.append(", androidVersion=");
        sb.append(this.androidVersion);
        sb.append(", deviceFingerprint=");
        sb.append(fingerprint);
        sb.append(", hardwareDecoders=H.264, H.265, VP8, VP9, AV1, basebandVersion=");
        sb.append(this.baseband);
        sb.append(", gpu=");
        sb.append(this.gpuModel);
        sb.append(", socModel=");
        sb.append(this.socModel);
        sb.append(", supportedABIs=");
        sb.append(this.supportedAbis);
        sb.append(", cpuCores=");
        sb.append(this.cpuCores);
        sb.append(", totalRam=");
        sb.append(this.totalRam);
        sb.append(", availableRam=");
        sb.append(this.availableRam);
        sb.append(", usedRam=");
        sb.append(this.usedRam);
        sb.append(", ramUsage=");
        sb.append(this.ramUsage);
        sb.append(", lowMemory=");
        sb.append(this.lowMemory);
        sb.append(", threshold=");
        sb.append(this.threshold);
        sb.append(", hdrType=");
        sb.append(this.hdrType);
        sb.append(", displayInfo=");
        sb.append(this.displayInfo);
        sb.append(", drmInfo=");
        sb.append(this.drmInfo);
        sb.append(", audioInfo=");
        sb.append(this.audioInfo);
        sb.append(", connectivity=");
        sb.append(this.connectivity);
        sb.append(", userAgent=");
        sb.append(this.userAgent);
        sb.append(", publicIP=Unknown, internalIP=");
        sb.append(this.internalIP);
        sb.append(", imei=");
        sb.append(this.imei);
        sb.append(", macAddress=02:00:00:00:00:00)");
        return sb.toString();
    }
}
