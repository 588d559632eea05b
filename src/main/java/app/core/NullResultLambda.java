/*
 * A shared one-argument function that throws NullPointerException on a null argument and otherwise
 * always returns null.
 */
package app.core;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class NullResultLambda extends Lambda<Object> implements Function1<Object, Object> {
   public static final NullResultLambda INSTANCE = new NullResultLambda(1);

   public NullResultLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      value.getClass();
      return null;
   }
}
