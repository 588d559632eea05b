package app.core;

public abstract class SuspendLambdaBase extends BaseContinuation implements ArityFunction {
   private final int arity;

   public SuspendLambdaBase(int arity, Continuation2 completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   public String toString() {
      // With no completion set, ContinuationRenderer renders the text. Otherwise the superclass
      // form is used.
      if (this.getCompletion() == null) {
         return ContinuationRenderer.render(this);
      } else {
         return super.toString();
      }
   }
}
