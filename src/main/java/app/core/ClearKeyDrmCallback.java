/*
 * Answers ClearKey license requests locally from a fixed map of key ids to keys and never contacts
 * a server. Each map entry becomes a JSON Web Key of type "oct", and the whole set is returned as
 * UTF-8 JSON marked temporary. Provisioning is refused.
 */
package app.core;

import android.util.Base64;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.MediaDrmCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

public final class ClearKeyDrmCallback implements MediaDrmCallback {
    /**
     * Maps key id strings to key strings and is iterated in insertion order, so the JSON keys keep
     * that order.
     */
    public final LinkedHashMap keys;

    public ClearKeyDrmCallback(LinkedHashMap linkedHashMap) {
        this.keys = linkedHashMap;
    }

    /**
     * Builds the response only from keys: the request is null-checked and otherwise unused, so
     * every request gets the same answer.
     */
    @Override // androidx.media3.exoplayer.drm.MediaDrmCallback
    public final MediaDrmCallback.Response executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest keyRequest) {
        uuid.getClass();
        keyRequest.getClass();
        LinkedHashMap linkedHashMap = this.keys;
        linkedHashMap.size();
        Iterable iterable = (Iterable) linkedHashMap.entrySet();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            if (i >= 0) {
                Map.Entry entry = (Map.Entry) it.next();
                String str = (String) entry.getKey();
                String str2 = (String) entry.getValue();
                // 32-digit hex values are sent as unpadded base64url
                String keyId;
                // Only exactly 32 hex digits take this path, giving 16 bytes. A string of 31 or 33
                // digits, or one with any non-hex character, goes to normalizeKey instead.
                if (str.length() == 32 && str.matches("^[0-9a-fA-F]+$")) {
                    ArrayList hexPairs = new ArrayList(StringsKt.chunked(str, 2));
                    ArrayList keyBytes = new ArrayList(CollectionsKt.collectionSizeOrDefault(hexPairs, 10));
                    int size = hexPairs.size();
                    int j = 0;
                    while (j < size) {
                        String pair = (String) hexPairs.get(j);
                        j++;
                        CharsKt.checkRadix(16);
                        // Each two-digit pair parses to 0–255 and is narrowed to a byte, so "ff"
                        // becomes -1 with the same bits.
                        keyBytes.add(Byte.valueOf((byte) Integer.parseInt(pair, 16)));
                    }
                    // Flags 10 are URL_SAFE together with NO_WRAP. Sixteen bytes encode to 24
                    // characters ending in "==", which the replace cuts to 22.
                    keyId = StringsKt.replace(Base64.encodeToString(CollectionsKt.toByteArray(keyBytes), 10), "=", "", false);
                } else {
                    keyId = LiveTVPlayerKt.normalizeKey(str);
                }
                String keyValue;
                // Key values follow the same hex-or-normalize rule as key ids.
                if (str2.length() == 32 && str2.matches("^[0-9a-fA-F]+$")) {
                    ArrayList hexPairs = new ArrayList(StringsKt.chunked(str2, 2));
                    ArrayList keyBytes = new ArrayList(CollectionsKt.collectionSizeOrDefault(hexPairs, 10));
                    int size = hexPairs.size();
                    int j = 0;
                    while (j < size) {
                        String pair = (String) hexPairs.get(j);
                        j++;
                        CharsKt.checkRadix(16);
                        keyBytes.add(Byte.valueOf((byte) Integer.parseInt(pair, 16)));
                    }
                    keyValue = StringsKt.replace(Base64.encodeToString(CollectionsKt.toByteArray(keyBytes), 10), "=", "", false);
                } else {
                    keyValue = LiveTVPlayerKt.normalizeKey(str2);
                }
                // The id and value are appended as they are, with no JSON escaping.
                arrayList.add(new StringBuilder("{\"kty\":\"oct\",\"kid\":\"").append(keyId).append("\",\"k\":\"").append(keyValue).append("\"}").toString());
                i = i2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // Entries are joined with commas, and limit -1 means no truncation. An empty map yields
        // {"keys":[],"type":"temporary"}.
        String json = StringConcat.concat("{\"keys\":[", CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null), "],\"type\":\"temporary\"}");
        try {
            new JSONObject(json);
        } catch (Exception unused) {
        }
        // The response body is the JSON text encoded as UTF-8 bytes.
        byte[] bytes = json.getBytes(Charsets.UTF_8);
        bytes.getClass();
        return new MediaDrmCallback.Response(bytes);
    }

    /**
     * Provisioning always throws UnsupportedOperationException after its arguments are
     * null-checked.
     */
    @Override // androidx.media3.exoplayer.drm.MediaDrmCallback
    public final MediaDrmCallback.Response executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest provisionRequest) {
        uuid.getClass();
        provisionRequest.getClass();
        throw new UnsupportedOperationException("Provision not supported for ClearKey");
    }
}
