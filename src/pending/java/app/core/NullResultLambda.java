package app.core;

public final class NullResultLambda extends LambdaBase implements Transform {
   public static final NullResultLambda INSTANCE = new NullResultLambda(1);

   public NullResultLambda(int arity) {
      super(arity);
   }

   /**
    * Throws NullPointerException on null input; otherwise always returns null.
    */
   @Override
   public final Object invoke(Object value) {
      value.getClass();
      return null;
   }
}
