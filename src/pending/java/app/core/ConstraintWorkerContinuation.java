package app.core;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintWorkerContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ConstraintTrackingWorker worker;
    public CancelHandler cancelHandler;

    public ConstraintWorkerContinuation(ConstraintTrackingWorker worker, BaseContinuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.rhX8YioBegr6AUv9Lo(this);
    }
}
