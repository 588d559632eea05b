/*
 * Stateless function object shared through INSTANCE. Each invoke builds a Compose Color from the
 * packed ARGB value 0xFF000000 and returns it boxed by ComposeValuesKt.boxColor.
 */
package app.core;

import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.functions.Function0;

public final class BlackColorProvider implements Function0 {
    public static final BlackColorProvider INSTANCE = new BlackColorProvider();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposeValuesKt.boxColor(ColorKt.Color(0xFF000000));
    }
}
