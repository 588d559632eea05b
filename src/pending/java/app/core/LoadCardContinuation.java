/*
 * Holds the suspended state of AlbumViewModel.loadCard, with fields for a CardItem, the resume
 * result and the step label; resuming calls loadCard again with null and this object.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadCardContinuation extends ContinuationImpl {
    public CardItem item;
    public Object result;
    public int label;
    public final AlbumViewModel viewModel;

    public LoadCardContinuation(AlbumViewModel albumViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = albumViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadCard(null, this);
    }
}
