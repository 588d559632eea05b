package app.core;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.webkit.WebView;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.webkit.WebViewStartUpConfig;

import com.google.android.gms.internal.mlkit_translate.zzce;
import com.google.android.gms.internal.mlkit_translate.zzcg;
import com.google.android.gms.internal.mlkit_translate.zzci;
import com.google.android.gms.internal.mlkit_translate.zzoq;
import com.google.android.gms.internal.mlkit_translate.zzsc;
import com.google.android.gms.internal.mlkit_translate.zzvy;

import cv.tvplus.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * One adapter serves several interfaces. The kind and constructor decide what target holds, and
 * each method casts target to the type it expects. Calling a method that does not match the
 * target's role throws ClassCastException.
 */
public final class ModelBridgeAdapter implements /* SupportSQLiteQuery (left out, see getSql), */ Callback, WebMessageListenerBoundaryInterface, WebViewStartUpConfigBoundaryInterface, ModelDownloadListener {
    public final byte kind;
    public Object target;

    public ModelBridgeAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null, so a method that dereferences target fails until target is assigned.
     */
    public ModelBridgeAdapter(byte kind) {
        this.kind = kind;
    }

    // Kind 12 is left out (README): TargetHolder is declared nowhere (its constructor also names WindowInfoTrackerProvider and SdkUtils only to drop them); nothing builds kind 12.
    /*
    public ModelBridgeAdapter(WindowInfoTrackerProvider windowInfoTrackerProvider, TargetHolder targetHolder, SdkUtils sdkUtils) {
        this.kind = (byte) 12;
        this.target = targetHolder;
    }
    */

    public ModelBridgeAdapter(zzvy settings) {
        this.kind = (byte) 14;
        this.target = settings;
        // The client defaults are loaded as soon as the adapter is built.
        settings.zzi(R.xml.rapid_response_client_defaults);
    }

    // Sends the data in pieces of at most 1000 bytes.
    public void writeInChunks(int length, byte[] data) {
        // writeInChunks (kind 3, PacketSender target) is left out (README): PacketSender (a reliable-UDP sender) is declared nowhere; only TaskRunnable3 kind 13 calls it, and nothing builds that kind.
        /*
        PacketSender packetSender = (PacketSender) this.target;
        packetSender.getClass();
        int chunkCount = length / 1000;
        if (length % 1000 != 0) {
            chunkCount++;
        }
        if (chunkCount == 0) {
            chunkCount = 1;
        }
        // For 0 to 1000 bytes this is a single send, so the chunkCount floor of 1 only matters on
        // paths that never run.
        if (length <= 1000) {
            packetSender.sendData(length, data);
            return;
        }
        int chunkSize = 1000;
        int offset = 0;
        for (int i = 0; i < chunkCount; i++) {
            byte[] chunk = new byte[chunkSize];
            System.arraycopy(data, offset, chunk, 0, chunkSize);
            packetSender.sendData(chunkSize, chunk);
            offset += 1000;
            // Only the final chunk shrinks. For length 2500 the chunks are 1000, 1000 and 500.
            // When length is a multiple of 1000, every chunk stays 1000.
            if (offset + chunkSize > length) {
                chunkSize = length - ((chunkCount - 1) * 1000);
            }
        }
        */
    }

    // readNextChunk (kind 2, ChunkReader target) is left out (README): ChunkReader, ReaderSession and CacheEntry2 (reliable-UDP reader) are declared nowhere (PeerConnection, which builds kind 2, gives ChunkReader other fields); nothing calls readNextChunk.
    /*
    public byte[] readNextChunk() throws SilentException {
        ChunkReader chunkReader = (ChunkReader) this.target;
        if (!chunkReader.handle.open) {
            throw new SilentException();
        }
        // Waits at most once for the next packet, and an interrupt is swallowed. If the packet is
        // still missing after the wake-up, prepareNext runs and then SilentException is thrown.
        UdpPacket udpPacket = (UdpPacket) chunkReader.packets.get(chunkReader.index + 1);
        synchronized (chunkReader.lock) {
            if (udpPacket == null) {
                try {
                    chunkReader.lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                udpPacket = (UdpPacket) chunkReader.packets.get(chunkReader.index + 1);
            }
        }
        // Cancellation is checked after the wait, so a cancel during the wait ends the read.
        if (chunkReader.cancelled) {
            throw new SilentException();
        }
        chunkReader.prepareNext();
        if (udpPacket == null) {
            throw new SilentException();
        }
        ReaderSession reader = chunkReader.handle.session.session;
        TaskRunnable3 taskRunnable3 = reader.registry.cache;
        // Creates the cache entry for this session the first time a chunk is read, and only once
        // per sessionKey.
        synchronized (taskRunnable3) {
            if (!((HashMap) taskRunnable3.target).containsKey(reader.sessionKey)) {
                CacheEntry2 cacheEntry = new CacheEntry2(reader);
                ((HashMap) taskRunnable3.target).put(reader.sessionKey, cacheEntry);
            }
        }
        chunkReader.index++;
        // The packet is removed under the same lock the wait uses, keyed by its timestamp.
        synchronized (chunkReader.lock) {
            chunkReader.packets.remove(Integer.valueOf(udpPacket.timestamp));
        }
        byte[] payload = udpPacket.payload;
        int length = payload.length;
        return payload;
    }
    */

    // createModelUrls is left out (README): an ML Kit translate internal (ModelRequest, TranslateException, ZipUrl, ModelNameUtil, the ML Kit logger behind ToStringHelper.recordFailure) declared nowhere; nothing builds a ModelBridgeAdapter with that target and nothing calls it.
    /*
    public ArrayList createModelUrls(Context context, ModelRequest data) throws TranslateException {
        ToStringHelper helper = (ToStringHelper) this.target;
        String fileName = ModelNameUtil.fileNameFor(data.modelId);
        String metadata;
        try (InputStream inputStream = context.getResources().openRawResource(R.raw.translate_models_metadata)) {
            metadata = new Scanner(inputStream).useDelimiter("\\A").next();
        } catch (Resources.NotFoundException | IOException e) {
            helper.recordFailure(zzsc.METADATA_FILE_UNAVAILABLE, zzoq.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new TranslateException("Translate metadata could not be located.", e);
        }
        zzce models;
        try {
            models = zzcg.zzb(metadata).zzb();
        } catch (zzci e) {
            helper.recordFailure(zzsc.METADATA_JSON_INVALID, zzoq.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new TranslateException("Translate metadata could not be parsed.", e);
        }
        zzce highModels = models.zzc("PKG_HIGH");
        zzce lowModels = models.zzc("PKG_LOW");
        // The model must appear in PKG_HIGH or PKG_LOW. If it is in both, the PKG_HIGH entry
        // supplies the hash.
        if (!highModels.zzg(fileName) && !lowModels.zzg(fileName)) {
            helper.recordFailure(zzsc.METADATA_ENTRY_NOT_FOUND, zzoq.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new TranslateException("Could not locate the model metadata.");
        }
        String hash;
        try {
            hash = (highModels.zzg(fileName) ? highModels.zza(fileName) : lowModels.zza(fileName)).zzb().zzd("HASH").zze();
        } catch (IllegalStateException | NullPointerException | ClassCastException e) {
            helper.recordFailure(zzsc.METADATA_HASH_NOT_FOUND, zzoq.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new TranslateException("Could not locate model's hash.", e);
        }
        // Returns two download locations for the same zip, in order, with the same id and hash.
        ArrayList arrayList = new ArrayList(2);
        int version = ModelRequest.version;
        arrayList.add(new ZipUrl(Uri.parse("https://redirector.gvt1.com/edgedl/translate/offline/v5/high/r29/" + fileName + ".zip"), "COM.GOOGLE.BASE_TRANSLATE:".concat(fileName), hash));
        arrayList.add(new ZipUrl(Uri.parse("https://dl.google.com/translate/offline/v5/high/r29/" + fileName + ".zip"), "COM.GOOGLE.BASE_TRANSLATE:".concat(fileName), hash));
        return arrayList;
    }
    */

    // Left out (README), see getSql.
    /*
    @Override
    public void bindTo(SupportSQLiteProgram supportSQLiteProgram) {
        SqlBindArgs dbData = (SqlBindArgs) this.target;
        int length = dbData.kinds.length;
        // SQLite bind indices start at 1, so slot 0 of each array is never bound. Kinds are 1
        // long, 2 double, 3 string, 4 blob and 5 null. Any other value binds nothing.
        for (int i = 1; i < length; i++) {
            int argType = dbData.kinds[i];
            if (argType != 1) {
                if (argType != 2) {
                    if (argType != 3) {
                        if (argType != 4) {
                            if (argType == 5) {
                                supportSQLiteProgram.bindNull(i);
                            }
                        } else {
                            byte[] blob = dbData.blobs[i];
                            // A null blob, or a null string below, throws NullPointerException
                            // instead of binding.
                            blob.getClass();
                            supportSQLiteProgram.bindBlob(i, blob);
                        }
                    } else {
                        String string = dbData.strings[i];
                        string.getClass();
                        supportSQLiteProgram.bindString(i, string);
                    }
                } else {
                    supportSQLiteProgram.bindDouble(i, dbData.doubles[i]);
                }
            } else {
                supportSQLiteProgram.bindLong(i, dbData.longs[i]);
            }
        }
    }
    */

    // buildDeviceInfo(View) is left out (README): an ads-SDK (OMID) internal (JsonFactory, AwaitUtils, ArrayUtil, DeviceTypeMapper, ProtoUtil) declared nowhere; nothing builds a ModelBridgeAdapter for it and nothing calls it.
    /*
    public JSONObject buildDeviceInfo(final View view) {
        boolean noOutputDevice;
        JSONObject deviceTypeInfo = JsonFactory.create(0, 0, 0, 0);
        UiModeManager uiModeManager = AwaitUtils.uiModeManager;
        int currentModeType;
        int deviceType;
        // Mode type 4 is a television.
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
            deviceType = ArrayUtil.DEVICE_TYPE_PHONE;
        } else {
            deviceType = 2;
        }
        // noOutputDevice is true only when the mapped device type is 1.
        switch (DeviceTypeMapper.indexMap[ProtoUtil.toIndex(deviceType)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                noOutputDevice = false;
                break;
        }
        try {
            // If put fails, the object is returned without the noOutputDevice key.
            deviceTypeInfo.put("noOutputDevice", noOutputDevice);
        } catch (JSONException unused) {
        }
        return deviceTypeInfo;
    }
    */

    // Left out (README), see getSql.
    /*
    @Override
    public int getArgCount() {
        return ((SqlBindArgs) this.target).kinds.length;
    }
    */

    @Override
    public Executor getBackgroundExecutor() {
        return ((WebViewStartUpConfig) this.target).getBackgroundExecutor();
    }

    @Override
    public Set getProfileNamesToLoad() {
        return ((WebViewStartUpConfig) this.target).getProfilesToLoadDuringStartup();
    }

    // The SupportSQLiteQuery role (getSql, getArgCount, bindTo) is left out (README): it is androidx.sqlite's R8-merged RowSQLiteStatement.ensureCursor lambda; SqlBindArgs is that package-private class with private fields (bindingTypes, longBindings...), which no public member reaches; nothing builds a ModelBridgeAdapter for it.
    /*
    @Override
    public String getSql() {
        return ((SqlBindArgs) this.target).sql;
    }
    */

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onFailure(Call call, IOException e) {
        call.getClass();
        e.getClass();
        ((DeviceInfoInterceptor) this.target).ipCheckInProgress.set(false);
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler invocationHandler2) {
        // onPostMessage is left out (README): it hands the message to the ads SDK's handler (MessageHandler behind ads_mobile_sdk.ii.b), declared nowhere; nothing builds a ModelBridgeAdapter with an ads_mobile_sdk.c7 target.
        /*
        WebMessageBoundaryInterface message = (WebMessageBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = message.getPorts();
        androidx.webkit.WebMessagePortCompat[] messagePorts = new androidx.webkit.WebMessagePortCompat[ports.length];
        for (int i = 0; i < ports.length; i++) {
            // The port wraps the boundary interface cast from the handler.
            androidx.webkit.internal.WebMessagePortImpl port = new androidx.webkit.internal.WebMessagePortImpl(ports[i]);
            messagePorts[i] = port;
        }
        androidx.webkit.WebMessageCompat webMessageHolder;
        // With array-buffer support, type 0 is a string, 1 is an ArrayBuffer, and any other type
        // drops the message. Without that support, the data is always read as a string.
        if (androidx.webkit.internal.WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface messagePayload = (WebMessagePayloadBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, message.getMessagePayload());
            int type = messagePayload.getType();
            if (type != 0) {
                if (type != 1) {
                    webMessageHolder = null;
                } else {
                    webMessageHolder = new androidx.webkit.WebMessageCompat(messagePayload.getAsArrayBuffer(), messagePorts);
                }
            } else {
                webMessageHolder = new androidx.webkit.WebMessageCompat(messagePayload.getAsString(), messagePorts);
            }
        } else {
            webMessageHolder = new androidx.webkit.WebMessageCompat(message.getData(), messagePorts);
        }
        if (webMessageHolder != null) {
            final IsomorphicObjectBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            final androidx.webkit.internal.JavaScriptReplyProxyImpl jsReplyPeer = (androidx.webkit.internal.JavaScriptReplyProxyImpl) jsReplyProxyBoundaryInterface.getOrCreatePeer(new TaskRunner(jsReplyProxyBoundaryInterface, (byte) 3));
            ads_mobile_sdk.ii handlerHolder = (ads_mobile_sdk.ii) ((ads_mobile_sdk.c7) this.target).a;
            // Reading the data requires a string message (type 0); an ArrayBuffer message fails here.
            String messageData = webMessageHolder.getData();
            try {
                // The payload must be a JSON object with a string "method" and an object "data".
                // Anything else is dropped silently.
                JSONObject jSONObject = new JSONObject(messageData);
                ((MessageHandler) handlerHolder.b).dispatch(jSONObject.getString("method"), jSONObject.getJSONObject("data"));
            } catch (JSONException unused) {
            }
        }
        */
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        call.getClass();
        response.getClass();
        DeviceInfoInterceptor deviceInfoInterceptor = (DeviceInfoInterceptor) this.target;
        AtomicBoolean atomicBoolean = deviceInfoInterceptor.ipCheckInProgress;
        // The response is always closed. The in-progress flag is cleared whether the body read
        // succeeds, fails or throws.
        try (Response closeableResponse = response) {
            try {
                if (response.isSuccessful()) {
                    String string = StringsKt.trim(response.body().string()).toString();
                    // An empty body leaves the previous IP and check time unchanged.
                    if (string.length() > 0) {
                        deviceInfoInterceptor.publicIp.set(string);
                        deviceInfoInterceptor.lastIpCheckTime.set(System.currentTimeMillis());
                    }
                }
            } catch (Exception unused) {
            } finally {
                atomicBoolean.set(false);
            }
        }
    }

    public FileChannel openChannel() throws IOException {
        switch (this.kind) {
            case 5:
                // Kind 5 holds a File. Every other kind is treated as a ParcelFileDescriptor.
                return new FileInputStream((File) this.target).getChannel();
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
                // getStatSize returns -1 when the descriptor is not a regular file. The descriptor
                // is then closed and null is returned, so callers must handle null.
                if (parcelFileDescriptor.getStatSize() != -1) {
                    return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
                }
                parcelFileDescriptor.close();
                ErrorReporter.reportError("Not a file: " + parcelFileDescriptor);
                return null;
        }
    }

    @Override
    public boolean shouldRunUiThreadStartUpTasks() {
        return ((WebViewStartUpConfig) this.target).shouldRunUiThreadStartUpTasks();
    }
}
