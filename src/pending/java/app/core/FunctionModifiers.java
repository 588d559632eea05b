package app.core;

public interface FunctionModifiers extends ReflectableFunction, BaseMarker {
   @Override
   boolean isSuspend();

   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();
}
