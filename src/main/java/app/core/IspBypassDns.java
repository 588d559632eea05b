package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Dns;

/**
 * Custom DNS that bypasses ISP DNS filtering.
 *
 * Strategy (only for hosts in {@link #dohHosts}; all other hosts use system DNS):
 * 1. Try normal DNS resolution first
 * 2. If result is suspicious (loopback / known blocking IP, or the network's DNS
 *    server answers with a CNAME to a known block page domain), fall back to DoH
 */
public final class IspBypassDns implements Dns {

    public static volatile boolean enabled;

    public static final Set<String> loopbackAddresses = kotlin.collections.SetsKt.setOf(new String[]{
        "127.0.0.1", "0.0.0.0", "localhost"});

    // Known ISP blocking IP addresses (block pages)
    public static final Set<String> blockPageAddresses = kotlin.collections.SetsKt.setOf(new String[]{
        "175.139.142.25",
        "36.86.63.185",
        "180.131.144.144",
        "203.209.72.196"
    });

    // ISP block page domains
    public static final Set<String> blockedDomains = kotlin.collections.SetsKt.setOf(new String[]{
        "mcmc-redirect.maxis.com.my",
        "block.maxis.com.my",
        "sekatan.mcmc.gov.my"
    });

    // Hosts that get the block check and DoH fallback; all other hosts use system DNS
    public static final java.util.concurrent.ConcurrentHashMap.KeySetView<String, Boolean> dohHosts =
        java.util.concurrent.ConcurrentHashMap.newKeySet();

    // DoH cache: hostname -> (addresses, timestamp)
    public static final ConcurrentHashMap<String, List<InetAddress>> addressCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, Long> cacheTimestamps = new ConcurrentHashMap<>();

    // Application context to access ConnectivityManager
    public final Context context;

    public IspBypassDns(Context context) {
        this.context = context;
    }

    /**
     * Sends a CNAME query for the hostname to the active network's first DNS server
     * and returns the CNAME target, or null if there is none.
     */
    public final String queryDnsServer(String hostname) throws IOException {
        String dnsServer = null;
        if (context != null) {
            Object connectivityService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
            ConnectivityManager cm = connectivityService instanceof ConnectivityManager ? (ConnectivityManager) connectivityService : null;
            if (cm != null) {
                try {
                    Network activeNetwork = cm.getActiveNetwork();
                    if (activeNetwork != null) {
                        LinkProperties linkProperties = cm.getLinkProperties(activeNetwork);
                        if (linkProperties != null) {
                            List<InetAddress> dnsServers = linkProperties.getDnsServers();
                            if (dnsServers != null) {
                                InetAddress firstDns = (InetAddress) kotlin.collections.CollectionsKt.firstOrNull(dnsServers);
                                if (firstDns != null) {
                                    dnsServer = firstDns.getHostAddress();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // No usable DNS server; dnsServer stays null
                }
            }
        }

        if (dnsServer == null) {
            return null;
        }

        // Construct a DNS packet for a CNAME query for the target hostname
        short transactionId = (short) (Math.random() * 65535);

        List<Byte> packetList = new ArrayList<>();
        packetList.add((byte) ((transactionId >> 8) & 0xFF)); // ID
        packetList.add((byte) (transactionId & 0xFF));
        packetList.add((byte) 0x01); // Flags: standard query (0x0100)
        packetList.add((byte) 0x00);
        packetList.add((byte) 0x00); // 1 Question
        packetList.add((byte) 0x01);
        packetList.add((byte) 0x00); // 0 Answers
        packetList.add((byte) 0x00);
        packetList.add((byte) 0x00); // 0 Authority
        packetList.add((byte) 0x00);
        packetList.add((byte) 0x00); // 0 Additional
        packetList.add((byte) 0x00);

        List<String> parts = kotlin.text.StringsKt.split(hostname, new String[]{"."}, false, 0);
        for (String part : parts) {
            packetList.add((byte) part.length());
            for (int i = 0; i < part.length(); i++) {
                packetList.add((byte) part.charAt(i));
            }
        }
        packetList.add((byte) 0x00); // Null terminator

        packetList.add((byte) 0x00); // Query Type: CNAME (0x0005)
        packetList.add((byte) 0x05);

        packetList.add((byte) 0x00); // Query Class: IN (0x0001)
        packetList.add((byte) 0x01);

        byte[] queryData = kotlin.collections.CollectionsKt.toByteArray(packetList);

        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(2000);
            DatagramPacket sendPacket = new DatagramPacket(queryData, queryData.length, InetAddress.getByName(dnsServer), 53);
            socket.send(sendPacket);

            byte[] receiveData = new byte[512];
            DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
            socket.receive(receivePacket);

            return parseResponseName(receivePacket.getLength(), receiveData);
        }
    }

    public static String parseResponseName(int len, byte[] response) throws IOException {
        if (len < 12) return null;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(response, 0, len));

        in.skipBytes(2); // ID
        in.skipBytes(2); // Flags

        int qdCount = in.readUnsignedShort();
        int anCount = in.readUnsignedShort();
        in.skipBytes(4); // NS, AR

        for (int i = 0; i < qdCount; i++) {
            while (true) {
                int labelLen = in.readUnsignedByte();
                if (labelLen == 0) break;
                if ((labelLen & 0xC0) == 0xC0) {
                    in.skipBytes(1); // pointer compression
                    break;
                }
                in.skipBytes(labelLen);
            }
            in.skipBytes(4); // Type + Class
        }

        for (int i = 0; i < anCount; i++) {
            // AN name
            while (true) {
                int labelLen = in.readUnsignedByte();
                if (labelLen == 0) break;
                if ((labelLen & 0xC0) == 0xC0) {
                    in.skipBytes(1);
                    break;
                }
                in.skipBytes(labelLen);
            }

            int rType = in.readUnsignedShort();
            in.skipBytes(2); // class
            in.skipBytes(4); // TTL
            int rdLength = in.readUnsignedShort();

            if (rType == 0x05) { // CNAME record
                int nameStart = len - in.available();
                List<String> namePartsList = new ArrayList<>();

                int safeCount = 0;
                int idx = nameStart;
                while (idx < response.length && safeCount < 10) {
                    int labelLen = response[idx] & 0xFF;
                    if (labelLen == 0) break;
                    if ((labelLen & 0xC0) == 0xC0) {
                        int pointer = ((labelLen & 0x3F) << 8) | (response[idx + 1] & 0xFF);
                        idx = pointer;
                        safeCount++;
                        continue;
                    }
                    idx++;
                    namePartsList.add(new String(response, idx, labelLen, kotlin.text.Charsets.UTF_8));
                    idx += labelLen;
                }
                return kotlin.collections.CollectionsKt.joinToString(namePartsList, ".", "", "", -1, "...", null);
            } else {
                // Skip RDATA
                in.skipBytes(rdLength);
            }
        }
        return null;
    }

    /**
     * Checks if a lookup result is suspicious:
     * 1. Returns loopback (127.0.0.1 / localhost)
     * 2. Returns known ISP block page IP
     * 3. Has a CNAME to a known ISP block page domain
     */
    public final boolean isBlockedResult(String hostname, List<InetAddress> addresses) {
        for (InetAddress addr : addresses) {
            String ip = addr.getHostAddress();
            if (ip != null) {
                // Check if IP is in our known loopback or block page lists
                if (loopbackAddresses.contains(ip) || addr.isLoopbackAddress() || blockPageAddresses.contains(ip)) {
                    return true;
                }
            }
        }

        // Ask the network's DNS server for a CNAME and check it against known block page domains
        String resolvedName;
        try {
            resolvedName = queryDnsServer(hostname);
        } catch (Exception e) {
            return false;
        }
        if (resolvedName != null) {
            String lower = resolvedName.toLowerCase(Locale.ROOT);
            for (String domain : blockedDomains) {
                if (kotlin.text.StringsKt.endsWith(lower, domain, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public List<InetAddress> lookup(String hostname) {
        try {
            String normalized = kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.trim((CharSequence) hostname).toString(), new char[]{'.'}).toLowerCase(Locale.US);

            // RangeUtils.ensureStarted(); is left out: RangeUtils is declared nowhere and nothing shows what it
            // starts (README).

            if (!dohHosts.contains(normalized)) {
                return Dns.SYSTEM.lookup(hostname);
            }

            // 1. Check cache (5 minute TTL)
            Long timestamp = cacheTimestamps.get(normalized);
            List<InetAddress> cached = null;

            if (timestamp != null) {
                cached = addressCache.get(normalized);
                if (cached != null && (System.currentTimeMillis() - timestamp) > 300_000) {
                    addressCache.remove(normalized);
                    cacheTimestamps.remove(normalized);
                    cached = null;
                }
            }

            if (cached != null) {
                return cached;
            }

            // 2. Try normal system DNS first
            try {
                List<InetAddress> result = Dns.SYSTEM.lookup(hostname);
                if (!isBlockedResult(hostname, result)) {
                    return result;
                }
            } catch (Exception ignored) {
                // System DNS failed, go to slow path
            }

            // 3. Slow path: resolve via DoH
            DohResolver resolver = DohResolver.INSTANCE;
            kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super List<? extends InetAddress>>, Object> lookupTask = (scope, continuation) -> resolver.resolve(normalized, continuation);
            List<InetAddress> result = (List<InetAddress>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, lookupTask);
            if (result.isEmpty()) {
                throw new UnknownHostException("Unable to resolve " + normalized + " (blocked by ISP and DoH failed)");
            }

            // Cache the result
            addressCache.put(normalized, result);
            cacheTimestamps.put(normalized, System.currentTimeMillis());
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
