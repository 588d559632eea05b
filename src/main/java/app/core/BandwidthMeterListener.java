package app.core;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

/**
 * kind 0 treats meter as a DefaultBandwidthMeter and any other kind as an
 * ExperimentalBandwidthMeter, so a mismatched pair fails on the cast.
 */
public final class BandwidthMeterListener implements NetworkTypeObserver.Listener {
    public final byte kind;
    public final Object meter;

    public BandwidthMeterListener(Object meter, byte kind) {
        this.kind = kind;
        this.meter = meter;
    }

    @Override
    public final void onNetworkTypeChanged(int i) {
        switch (this.kind) {
            case 0:
                // Kind 0 is left out (README): it calls the private DefaultBandwidthMeter.onNetworkTypeChanged(int); nothing builds kind 0.
                /* DefaultBandwidthMeter.fqgfJP0XvsUMBqsh4U((DefaultBandwidthMeter) this.meter, i); */
                break;
            default:
                // Kind 1 is left out (README): it calls the private ExperimentalBandwidthMeter.onNetworkTypeChanged(int); nothing builds kind 1.
                /* ExperimentalBandwidthMeter.fqgfJP0XvsUMBqsh4U((ExperimentalBandwidthMeter) this.meter, i); */
                break;
        }
    }
}
