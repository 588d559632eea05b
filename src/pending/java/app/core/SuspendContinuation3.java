package app.core;

import app.core.YiulGOxZzCIjrItr3f;

public final class SuspendContinuation3 extends BaseContinuation {
    public int label;
    public long savedLong;
    public Object result;
    public int savedInt;
    public final AdSettingsRepository this$0;

    public SuspendContinuation3(AdSettingsRepository repository, BaseContinuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override // app.core.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit tells the suspended call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object fetchSettings = this.this$0.fetchSettings(this);
        return fetchSettings == YiulGOxZzCIjrItr3f.COROUTINE_SUSPENDED ? fetchSettings : new ResultWrapper(fetchSettings);
    }
}
