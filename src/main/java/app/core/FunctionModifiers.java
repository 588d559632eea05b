/*
 * Declares Kotlin function modifier flags, alongside KCallable and Function, for reflective
 * checks.
 */
package app.core;

import kotlin.Function;

public interface FunctionModifiers extends kotlin.reflect.KCallable, Function {
   @Override
   boolean isSuspend();

   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();
}
