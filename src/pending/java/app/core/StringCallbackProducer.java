package app.core;

import androidx.compose.material3.SearchBarKt;

/**
 * caseIndex picks a fixed action on the callback. Every case except 0 returns UnitValue.INSTANCE.
 */
public final class StringCallbackProducer implements NodeFactory {
    public final byte caseIndex;
    public final Transform callback;

    public StringCallbackProducer(Transform transform, byte b) {
        this.caseIndex = b;
        this.callback = transform;
    }

    @Override
    public final Object invoke() {
        byte b = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        Transform callback = this.callback;
        switch (b) {
            case 0:
                return SearchBarKt.Knkhv93iIvBf2GwxNX(callback);
            case 1:
                callback.invoke("");
                return unit;
            case 2:
                callback.invoke("mlkit");
                return unit;
            case 3:
                callback.invoke("ollama");
                return unit;
            case 4:
                callback.invoke(null);
                return unit;
            // Any index outside 0 to 4 ends up here.
            default:
                callback.invoke("deeplx");
                return unit;
        }
    }
}
