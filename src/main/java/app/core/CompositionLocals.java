package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocals {
    public static final ProvidableCompositionLocal LocalCompositionValue = CompositionLocalKt.staticCompositionLocalOf(new ServiceProvider3((byte) 29));
}
