package app.core;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

// import com.unity3d.ads.core.data.repository.AccelerometerRepository; (left out with kind 0, see below)

import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

/**
 * Zero-argument supplier whose kind byte picks the value produced on each call.
 */
public final class ProvidedValueSupplier implements Function0 {
    public final byte kind;

    public ProvidedValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 is left out (README): a Unity Ads AccelerometerRepository lambda under an obfuscated name that no real member name reaches; nothing builds kind 0.
                /* return AccelerometerRepository.fqgfJP0XvsUMBqsh4U(); */
                break;
            case 1:
                // Kind 1 is left out (README): AccessibilityServiceStateProvider_androidKt.BKlRxusYMqJ3AAGzuF is an R8-merged private library CompositionLocal default lambda no public member reaches; nothing builds kind 1.
                /* return AccessibilityServiceStateProvider_androidKt.BKlRxusYMqJ3AAGzuF(); */
                break;
            case 2:
                // 2147418112 plus 65536 is exactly 2^31, so any value below the limit gives a
                // result between 65536 and Integer.MAX_VALUE without overflow.
                return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
            case 3:
                // Each call yields a new random UUID as a string.
                String uuid = UUID.randomUUID().toString();
                return uuid;
            case 4:
                // Kind 4 is left out (README): AlertDialogKt.rhX8YioBegr6AUv9Lo is an R8-merged private library CompositionLocal default lambda no public member reaches; nothing builds kind 4.
                /* return AlertDialogKt.rhX8YioBegr6AUv9Lo(); */
                break;
            // Kinds 5 to 24 all yield UnitValue.
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                return Unit.INSTANCE;
            case 25:
                // Kind 25 never returns; it always throws to report that no analytics value was
                // provided.
                throw new IllegalStateException("LocalAnalytics not provided. Wrap content in CompositionLocalProvider(LocalAnalytics provides ...).");
            case 26:
                // Kind 26 is left out (README): AndroidCompositionLocals_androidKt.EygNpP5QQLZqvsQ7ZA is an R8-merged private library CompositionLocal default lambda no public member reaches; nothing builds kind 26.
                /* return AndroidCompositionLocals_androidKt.EygNpP5QQLZqvsQ7ZA(); */
                break;
            case 27:
                // Kind 27 is left out (README): AndroidCompositionLocals_androidKt.ZVZCp1erxFFIMsqYzk is an R8-merged private library CompositionLocal default lambda no public member reaches; nothing builds kind 27.
                /* return AndroidCompositionLocals_androidKt.ZVZCp1erxFFIMsqYzk(); */
                break;
            case 28:
                // Kind 28 is left out (README): AndroidCompositionLocals_androidKt.BKlRxusYMqJ3AAGzuF is an R8-merged private library CompositionLocal default lambda no public member reaches; nothing builds kind 28.
                /* return AndroidCompositionLocals_androidKt.BKlRxusYMqJ3AAGzuF(); */
                break;
            // Covers kinds 29 and above as well as negative byte values.
            default:
                // The default kind is left out (README): AndroidCompositionLocals_androidKt.rhX8YioBegr6AUv9Lo is an R8-merged private library CompositionLocal default lambda no public member reaches; nothing builds the default kind.
                /* return AndroidCompositionLocals_androidKt.rhX8YioBegr6AUv9Lo(); */
                break;
        }
        return Unit.INSTANCE;
    }
}
