package app.core;

import androidx.compose.runtime.MutableState;

public final /* synthetic */ class DismissErrorAction implements NodeFactory {
    public final /* synthetic */ byte $r8$classId;
    public final /* synthetic */ CoroutineScopeProvider f$0;
    public final /* synthetic */ MutableState f$1;
    public final /* synthetic */ ApplicationContextHelper f$2;

    /**
     * The parameter order differs from the field order: mutableState goes to f$1 and scopeProvider
     * to f$0.
     */
    public /* synthetic */ DismissErrorAction(byte b, MutableState mutableState, CoroutineScopeProvider scopeProvider, ApplicationContextHelper contextHelper) {
        this.$r8$classId = b;
        this.f$0 = scopeProvider;
        this.f$1 = mutableState;
        this.f$2 = contextHelper;
    }

    @Override
    public final Object invoke() {
        byte b = this.$r8$classId;
        CoroutineScopeProvider scopeProvider = this.f$0;
        MutableState mutableState = this.f$1;
        ApplicationContextHelper contextHelper = this.f$2;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                // The string is read before the state is cleared, so the launched probe still gets
                // the old value.
                String str = (String) mutableState.getValue();
                mutableState.setValue(null);
                CoroutineLauncher.launch(scopeProvider, null, null, new ConnectionProbeLambda(contextHelper, str, null, (byte) 1), 3);
                break;
            // This branch matches case 0 except that ConnectionProbeLambda gets byte 0 instead of
            // 1.
            default:
                String str2 = (String) mutableState.getValue();
                mutableState.setValue(null);
                CoroutineLauncher.launch(scopeProvider, null, null, new ConnectionProbeLambda(contextHelper, str2, null, (byte) 0), 3);
                break;
        }
        // Both branches return UnitValue.INSTANCE.
        return unitValue;
    }
}
