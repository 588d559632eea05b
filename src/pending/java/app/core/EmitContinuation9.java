package app.core;

public final class EmitContinuation9 extends BaseContinuation {
   public Object result;
   public int flags;
   public final PreferenceFlowMapper owner;

   public EmitContinuation9(PreferenceFlowMapper owner, Continuation2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume. emit runs again with null and this continuation, which holds
      // the result.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
