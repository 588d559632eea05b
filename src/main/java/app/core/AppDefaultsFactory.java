package app.core;

import androidx.compose.material3.BottomAppBarDefaults;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.accessibility.CollectionInfo_androidKt;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.StringSerializer;

import okhttp3.OkHttpClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each type value maps to one fixed default.
 */
public final class AppDefaultsFactory implements Function0 {

    public final byte type;

    public AppDefaultsFactory(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke() {
        // Values from 29 upward, and negative ones, all reach the default case, so new entries
        // must get an explicit case.
        switch (this.type) {
            // Kind 0 is left out (README): the body is a private compose material3 lambda (BottomAppBarDefaults, R8-merged; no public member reaches it); nothing builds kind 0.
            /*
            case 0:
                return BottomAppBarDefaults.fqgfJP0XvsUMBqsh4U();
            */
            // Kind 1 is left out (README): CVTVApplication.createDeferredStartupDispatcher is declared nowhere (CVTVApplication builds its deferredStartupDispatcher in its own lazy block); nothing builds kind 1.
            /*
            case 1:
                // Cases 2 to 5 build a new object on every call. Other cases return whatever the
                // called method or shared instance gives.
                return CVTVApplication.createDeferredStartupDispatcher();
            */
            case 2:
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Fifteen-second connect, read and write timeouts. No overall call timeout is set,
                // so a slow response can run longer.
                return new OkHttpClient.Builder().connectTimeout(15, timeUnit).readTimeout(15, timeUnit).writeTimeout(15, timeUnit).build();
            case 3:
                return new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
            // Kind 4 is left out (README): CacheWrapper (a one-serializer kotlinx-serialization wrapper) is declared nowhere and its use does not show which library serializer it is; nothing builds kind 4.
            /*
            case 4:
                return new CacheWrapper(DefaultValue.INSTANCE);
            */
            case 5:
                TimeUnit timeUnit2 = TimeUnit.SECONDS;
                // Eight-second connect and read timeouts plus a twelve-second limit on the whole
                // call. The write timeout keeps the builder default.
                return new OkHttpClient.Builder().connectTimeout(8, timeUnit2).readTimeout(8, timeUnit2).callTimeout(12, timeUnit2).build();
            // Kinds 6 and 7 are left out (README): the bodies are private compose-ui lambdas (CollectionInfo_androidKt, R8-merged; no public member reaches them); nothing builds kind 6 or 7.
            /*
            case 6:
                return CollectionInfo_androidKt.fqgfJP0XvsUMBqsh4U();
            case 7:
                return CollectionInfo_androidKt.rhX8YioBegr6AUv9Lo();
            */
            case 8:
                return AppColors.createColorScheme(0L, 0L, 0L, 536870911);
            // Kinds 9 and 10 are left out (README): the bodies are ColorSchemeKt's private CompositionLocal default lambdas and which obfuscated name is which can't be told; nothing builds kind 9 or 10.
            /*
            case 9:
                return ColorSchemeKt.rhX8YioBegr6AUv9Lo();
            case 10:
                return ColorSchemeKt.fqgfJP0XvsUMBqsh4U();
            */
            case 11:
                return Unit.INSTANCE;
            // Kinds 12-28 and the default kind are left out (README): the bodies are private compose library lambdas (ComposeUiNode.Companion, CompositionErrorContextKt, ui CompositionLocalsKt defaults; R8-merged, no public member reaches them); nothing builds kinds 12-28 or the default.
            /*
            case 12:
                return ComposeUiNode.Companion.rhX8YioBegr6AUv9Lo();
            case 13:
                return CompositionErrorContextKt.fqgfJP0XvsUMBqsh4U();
            case 14:
                return CompositionLocalsKt.dzSOdcapWE0AJFZtSH();
            case 15:
                return CompositionLocalsKt.Knkhv93iIvBf2GwxNX();
            case 16:
                return CompositionLocalsKt.EygNpP5QQLZqvsQ7ZA();
            case 17:
                return CompositionLocalsKt.hXY4itPke1QVrbAcw8();
            case 18:
                return CompositionLocalsKt.F4ACvKDjsudDhhcVel();
            case 19:
                return CompositionLocalsKt.jV5qxWqEW5qnH1MGXi();
            case 20:
                return CompositionLocalsKt.jOsuKThaWiAI6sroGy();
            case 21:
                return CompositionLocalsKt.EmezeNwbUisRTlu3aX();
            case 22:
                return CompositionLocalsKt.jyiSAHX4Ir1DCawHg4();
            case 23:
                return CompositionLocalsKt.PfSP7hRQTHFRgfwFv1();
            case 24:
                return CompositionLocalsKt.BKlRxusYMqJ3AAGzuF();
            case 25:
                return CompositionLocalsKt.K4f9LzQkekXiVe4DVZ();
            case 26:
                return CompositionLocalsKt.BKidiz6cu0gBkBiTi5();
            case 27:
                return CompositionLocalsKt.hhKXxaRz1D3aYZPBdW();
            case 28:
                return CompositionLocalsKt.vjspxkHoffCjRmriWH();
            default:
                return CompositionLocalsKt.v6owtiv0OQY5H6FOAi();
            */
        }
        return Unit.INSTANCE;
    }
}
