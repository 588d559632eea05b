/*
 * Runs one of three coroutine bodies against a shared Context, chosen by the variant byte. Variant
 * 0 probes codec support through CodecSupport and turns each capability list into a titled section
 * of Supported or Not supported rows. Variant 1 shows a short toast and yields Unit. Any other
 * variant reports whether the active network carries a VPN transport. invoke gets a fresh instance
 * from create, which copies the context and variant, and then runs invokeSuspend on it at once
 * with Unit as the resumed result.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class CodecCapabilityLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body that invokeSuspend, invoke and create run. The values 0 and 1 pick their
     * own cases, and every other value falls to the default case.
     */
    public final byte variant;

    public final Context $context;

    public CodecCapabilityLoader(Context context, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.$context = context;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        byte variant = this.variant;
        Context $context = this.$context;

        switch (variant) {
            case 0: {
                // Rethrows if the incoming result holds a failure. No branch suspends, so each one
                // returns its value directly.
                ResultKt.throwOnFailure($result);
                CodecCapabilities info = CodecSupport.INSTANCE.probeCapabilities($context);
                // Builds seven sections in a fixed order. An empty capability list still yields
                // its section, with no rows.
                return CollectionsKt.listOf(new SettingsInfoSection[] {
                        new SettingsInfoSection("Streaming Protocols", toItems(info.getStreaming())),
                        new SettingsInfoSection("Containers", toItems(info.getContainer())),
                        new SettingsInfoSection("Video Codecs", toItems(info.getVideoDecoders())),
                        new SettingsInfoSection("Audio Codecs", toItems(info.getAudioDecoders())),
                        new SettingsInfoSection("Functions", toItems(info.getFeatures())),
                        new SettingsInfoSection("DRM Systems", toItems(info.getDrm())),
                        new SettingsInfoSection("Subtitle Formats", toItems(info.getSubtitles()))});
            }
            case 1: {
                ResultKt.throwOnFailure($result);
                Toast.makeText($context, "Downloading language pack\u2026", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure($result);
                boolean unmetered;
                try {
                    // Any exception while querying the connectivity service yields false instead
                    // of propagating.
                    Object svc = $context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    ConnectivityManager cm = svc instanceof ConnectivityManager ? (ConnectivityManager) svc : null;
                    if (cm == null) {
                        unmetered = false;
                    } else {
                        Network network = cm.getActiveNetwork();
                        if (network == null) {
                            unmetered = false;
                        } else {
                            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                            // This is true only when a connectivity service, an active network and
                            // its capabilities all exist and the capabilities include
                            // TRANSPORT_VPN. Each missing step gives false.
                            unmetered = caps == null ? false : caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                        }
                    }
                } catch (Exception e) {
                    unmetered = false;
                }
                return Boolean.valueOf(unmetered);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                // Each call runs on a new instance from create, so the body never runs on this
                // instance.
                return ((CodecCapabilityLoader) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((CodecCapabilityLoader) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((CodecCapabilityLoader) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0:
                CodecCapabilityLoader newLoaderV0 = new CodecCapabilityLoader($context, completion, (byte) 0);
                return newLoaderV0;
            case 1:
                CodecCapabilityLoader newLoaderV1 = new CodecCapabilityLoader($context, completion, (byte) 1);
                return newLoaderV1;
            default:
                // Any variant other than 0 or 1 becomes 2 in the copy, which still lands in the
                // default branch.
                CodecCapabilityLoader newLoaderV2 = new CodecCapabilityLoader($context, completion, (byte) 2);
                return newLoaderV2;
        }
    }

    /**
     * Maps entries in order to rows titled by the entry name, with subtitle Supported or Not
     * supported. For example, an unsupported entry named X becomes the row (X, Not supported).
     */
    public static java.util.ArrayList<SettingsInfoRow> toItems(List<CapabilityEntry> entries) {
        List<CapabilityEntry> list = entries;
        // A List is always a Collection, so the capacity is the list's size and the default of 10
        // is not used here.
        java.util.ArrayList<SettingsInfoRow> dest = new java.util.ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<CapabilityEntry> iter = list.iterator();
        while (iter.hasNext()) {
            CapabilityEntry entry = iter.next();
            String subtitle = entry.getSupported() ? "Supported" : "Not supported";
            dest.add(new SettingsInfoRow(entry.getName(), subtitle));
        }
        return dest;
    }
}
