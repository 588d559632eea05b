package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public int label;
    public long savedLong;
    public Object result;
    public int savedInt;
    public final AdSettingsRepository this$0;

    public SuspendContinuation3(AdSettingsRepository repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit tells the suspended call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object fetchSettings = this.this$0.fetchSettings(this);
        return fetchSettings == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchSettings : ResultBoxesKt.boxResult(fetchSettings);
    }
}
