/*
 * Redirects plain HTTP URLs through local forwarding ports, one per remote host. rewriteUrl is the
 * entry point. For a host with no tunnel it fetches acc_port.txt from that host, picks one listed
 * server port in round-robin order and calls startTunnel. startTunnel assigns the next local port,
 * builds and parses forwarder settings and reconfigures a PortForwarder; when the forwarder's
 * target changes it first clears firewall rules named tcptun_fs for the running OS. The entry is
 * cached in the static proxies map, so later URLs for the same host reuse its port, and all four
 * static fields are shared by every caller.
 */
package app.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class ProxyRouter {

    /**
     * Maps host name to ProxyEntry; it is null until the first startTunnel call creates it, so
     * readers check for null first.
     */
    public static HashMap proxies;
    /**
     * Maps host name to the text of its acc_port.txt, or to an empty string when the fetch failed,
     * so each host is queried once.
     */
    public static final HashMap hostResponses = new HashMap();
    /**
     * Next local listen port to hand out; each new host takes one and advances it, so the first
     * three hosts get 28278, 28279 and 28280.
     */
    public static int nextPort = 28278;
    /**
     * Round-robin counter over listed server ports, shared by all hosts rather than kept per host.
     */
    public static int rotation = 0;

    /**
     * Returns the local port for hostAddress; on a cache hit serverPort and dstPort are ignored
     * and the stored port comes back.
     */
    public static int startTunnel(int serverPort, int dstPort, String hostAddress) {
        if (proxies == null) {
            proxies = new HashMap();
        }
        if (proxies.containsKey(hostAddress)) {
            return ((ProxyEntry) proxies.get(hostAddress)).port;
        } else {
            // Reads and advances the counter; this value is both the listen port in the mapping
            // config and the return value.
            int i = nextPort;
            nextPort = i + 1;
            int localPort2 = i;
            // Mapping config that pairs dstPort with the new local listen port under the name
            // hls2; PortForwarder is built from this string.
            String configString = BorderModifiers.concat("{\"map_list\":[{\"dst_port\":", dstPort, localPort2, ",\"listen_port\":", ",\"name\":\"hls2\"}]}");
            // Settings JSON with fixed speed limits plus the tunnel server's address and port; it
            // is parsed straight back below to fill the VolumeProviderHolder.
            String fileString = "{\"auto_start\":false,\"download_speed\":976625,\"protocal\":\"udp\",\"recent_address_list\":[\"\"],\"server_address\":\"" + hostAddress + "\",\"server_port\":" + serverPort + ",\"socks5_port\":1083,\"upload_speed\":119156}";
            ProxyEntry proxyEntry = new ProxyEntry();
            proxyEntry.config = null;
            proxyEntry.port = -1;
            proxyEntry.rawConfig = configString;
            System.getProperty("os.name").toLowerCase();
            System.getProperty("os.version");
            // These defaults stay in place if parsing fails: empty address, tcp protocol and an
            // empty extra list.
            VolumeProviderHolder volumeProviderHolder = new VolumeProviderHolder();
            volumeProviderHolder.volumeProvider = "";
            volumeProviderHolder.volumeTag = "tcp";
            volumeProviderHolder.extra = new ArrayList();
            try {
                // Copies server_address to volumeProvider, server_port to port, download_speed to
                // controlType, upload_speed to currentVolume, protocal to volumeTag and
                // recent_address_list entries to extra; any exception is printed and leaves config
                // null.
                JsonConfig jSONObject = JsonParser2.parse(fileString);
                String jSONString = jSONObject.getString("server_address");
                Map map = jSONObject.map;
                volumeProviderHolder.volumeProvider = jSONString;
                volumeProviderHolder.port = jSONObject.getInt("server_port");
                jSONObject.getInt("remote_port");
                jSONObject.getString("remote_address");
                if (map.containsKey("direct_cn")) {
                    ValueConverter.toBoolean(jSONObject.map.get("direct_cn"));
                }
                volumeProviderHolder.controlType = jSONObject.getInt("download_speed");
                volumeProviderHolder.currentVolume = jSONObject.getInt("upload_speed");
                if (map.containsKey("socks5_port")) {
                    jSONObject.getInt("socks5_port");
                }
                if (map.containsKey("protocal")) {
                    volumeProviderHolder.volumeTag = jSONObject.getString("protocal");
                }
                if (map.containsKey("auto_start")) {
                    ValueConverter.toBoolean(jSONObject.map.get("auto_start"));
                }
                if (map.containsKey("recent_address_list")) {
                    JsonArray2 jSONArray = jSONObject.getJsonArray("recent_address_list");
                    for (int i2 = 0; i2 < jSONArray.list.size(); i2++) {
                        ((ArrayList) volumeProviderHolder.extra).add(jSONArray.list.get(i2).toString());
                    }
                }
                proxyEntry.config = volumeProviderHolder;
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String str = proxyEntry.rawConfig;
                // The forwarder is built from the mapping config, not the settings JSON; a failure
                // is printed and forwarder stays unset.
                proxyEntry.forwarder = new PortForwarder(str);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            PortForwarder portForwarder = proxyEntry.forwarder;
            String str2 = (String) proxyEntry.config.volumeProvider;
            int i3 = proxyEntry.config.port;
            // When parsing succeeds protocal is udp, so volumeTag becomes udp and the forwarder's
            // running flag is set false.
            boolean equals = proxyEntry.config.volumeTag.equals("tcp");
            // Teardown runs only when the forwarder has no host yet or its host or port differs
            // from the new settings; the same target skips it.
            if (portForwarder.hostName == null || !portForwarder.hostName.equals(str2) || portForwarder.defaultTtl != i3) {
                // Closes the pool and scheduler sessions, if present, before the old firewall
                // rules are removed.
                NetworkSession networkSession = portForwarder.pool.connection;
                if (networkSession != null) {
                    networkSession.close();
                }
                NetworkSession networkSession2 = portForwarder.scheduler.connection;
                if (networkSession2 != null) {
                    networkSession2.close();
                }
                // osName selects the rule cleanup: mac os deletes ipfw rule 5050, linux deletes
                // iptables rules tagged tcptun_fs, and anything else uses Windows tools.
                String str3 = portForwarder.osName;
                if (str3.contains("mac os")) {
                    PortForwarder.runCommand("sudo ipfw delete 5050");
                } else if (str3.contains("linux")) {
                    // Delete tcptun_fs rules from the OUTPUT chain one by one until none is listed
                    while (true) {
                        // Each pass lists the rules again because deleting one renumbers the rest;
                        // port stays -1 unless a matching line is found.
                        int port = -1;
                        try {
                            Process exec = Runtime.getRuntime().exec("iptables -L -n --line-number", (String[]) null);
                            Thread streamDrainThread = new StreamDrainThread(exec, (byte) 0);
                            streamDrainThread.start();
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()));
                            try {
                                String readLine;
                                while ((readLine = bufferedReader.readLine()) != null) {
                                    if (readLine.contains("tcptun_fs")) {
                                        // The rule number is the text before the first run of
                                        // three spaces, and only the first matching line counts
                                        // per pass; a tcptun_fs line starting with 3 and spaces
                                        // yields 3.
                                        int indexOf = readLine.indexOf("   ");
                                        if (indexOf > 0) {
                                            String substring = readLine.substring(0, indexOf);
                                            if (port < 0) {
                                                try {
                                                    port = Integer.parseInt(substring);
                                                } catch (Exception e5) {
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (IOException e5) {
                                e5.printStackTrace();
                            }
                            // Waits for the drain thread and the process before the parsed number
                            // is used.
                            streamDrainThread.join();
                            exec.waitFor();
                        } catch (Exception e6) {
                            e6.printStackTrace();
                        }
                        // No match, an unparsable number or a failed listing leaves port at -1 or
                        // 0, which ends the loop.
                        if (port <= 0) {
                            break;
                        }
                        // Deletes that rule number from the OUTPUT chain, then loops to list
                        // again.
                        PortForwarder.runCommand("iptables -D OUTPUT " + port);
                    }
                } else {
                    try {
                        // OS names containing xp or 2003 select ipseccmd; others use netsh
                        // advfirewall to delete the rule named tcptun_fs.
                        if (str3.contains("xp") || str3.contains("2003")) {
                            Runtime.getRuntime().exec("ipseccmd -p \"tcptun_fs\" -w reg -y", (String[]) null).waitFor();
                        } else {
                            Runtime.getRuntime().exec("netsh advfirewall firewall delete rule name=tcptun_fs ", (String[]) null).waitFor();
                        }
                    } catch (Exception e7) {
                        e7.printStackTrace();
                    }
                }
                if (str2 != null) {
                    str2.equals("");
                }
            }
            // The new target is recorded whether or not teardown ran, so a later call with the
            // same host and port skips teardown.
            portForwarder.hostName = str2;
            portForwarder.defaultTtl = i3;
            portForwarder.running = equals;
            synchronized (portForwarder.lock) {
            }
            VolumeProviderHolder config = proxyEntry.config;
            int i4 = config.controlType;
            int i5 = config.currentVolume;
            config.controlType = i4;
            config.currentVolume = i5;
            // Publishes the parsed speeds to SpeedLimits static fields, replacing values set for
            // any earlier host.
            SpeedLimits.downloadSpeed = i4;
            SpeedLimits.uploadSpeed = i5;
            // The entry gets its port and enters the cache only after setup reaches this point.
            proxyEntry.port = localPort2;
            proxies.put(hostAddress, proxyEntry);
            return localPort2;
        }
    }

    public static String rewriteUrl(String str) {
        String str2;
        try {
            URL url = new URL(str);
            int i = -1;
            // The scheme check ignores case; https and other schemes are never rewritten.
            if (!url.getProtocol().equalsIgnoreCase("http")) {
                return str;
            }
            String host = url.getHost();
            if (proxies != null && proxies.containsKey(host)) {
                i = ((ProxyEntry) proxies.get(host)).port;
            }
            // A port of 0 or less means no tunnel is known yet for this host.
            if (i <= 0) {
                HashMap hashMap = hostResponses;
                // The port list is fetched once per host from acc_port.txt; a failed fetch caches
                // an empty entry so it is not fetched again.
                if (!hashMap.containsKey(host)) {
                    url.getPort();
                    String fetchText = fetchText("http://" + url.getHost() + ":" + url.getPort() + "/acc_port.txt");
                    if (fetchText == null) {
                        hashMap.put(host, "");
                        return str;
                    }
                    hashMap.put(host, fetchText);
                }
                // Ports are whitespace-separated: with text 9000 9001 and rotation at 0, 1 and 2,
                // the picks are 9000, 9001, 9000. The destination port is the URL's own port, or
                // 80 for http.
                String[] split = ((String) hashMap.get(host)).split("\\s+");
                if (split.length <= 0) {
                    return str;
                }
                int i3 = rotation;
                rotation = i3 + 1;
                i = startTunnel(Integer.parseInt(split[i3 % split.length]), url.getPort() != -1 ? url.getPort() : url.getDefaultPort(), host);
            }
            String str3 = "http://127.0.0.1:" + i + url.getPath();
            if (url.getQuery() == null) {
                str2 = "";
            } else {
                str2 = "?" + url.getQuery();
            }
            return str3 + str2;
        } catch (MalformedURLException | NumberFormatException e) {
            e.getLocalizedMessage();
            e.printStackTrace();
            return str;
        }
    }

    /**
     * Returns the body of a 200 GET response, an empty string when there is no stream, or null for
     * other status codes and I/O errors, including 10-second timeouts. Only what a single read
     * returns, at most 102400 bytes, is decoded, using the platform default charset.
     */
    public static String fetchText(String str) {
        try {
            HttpURLConnection httpsURLConnection = (HttpURLConnection) new URL(str).openConnection();
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setReadTimeout(10000);
            try {
                httpsURLConnection.setRequestMethod("GET");
                if (httpsURLConnection.getResponseCode() == 200) {
                    InputStream inputStream = httpsURLConnection.getInputStream();
                    if (inputStream == null) {
                        return "";
                    }
                    try {
                        byte[] bArr = new byte[102400];
                        int read = inputStream.read(bArr);
                        String str2 = read > 0 ? new String(bArr, 0, read) : "";
                        return str2;
                    } finally {
                        inputStream.close();
                    }
                }
                return null;
            } finally {
                // The connection is released on every path, including early returns.
                httpsURLConnection.disconnect();
            }
        } catch (IOException unused) {
            return null;
        }
    }
}
