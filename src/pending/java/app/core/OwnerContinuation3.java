package app.core;

public final class OwnerContinuation3 extends BaseContinuation {
    public Object result;
    public int label;
    public final ApplicationContextHelper owner;

    public OwnerContinuation3(ApplicationContextHelper owner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the setAccessToken call sees this continuation is being
        // resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setAccessToken(null, this);
    }
}
