/*
 * Describes a callable Kotlin element reached by reflection: it can be invoked by position or with
 * a parameter map, and its parameters, return type, type parameters, visibility and modifiers can
 * be inspected.
 */
package app.core;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KType;

import java.util.List;
import java.util.Map;

public interface ReflectableFunction extends KAnnotatedElement
{
    Object call(final Object... p0);
    
    Object callBy(final Map p0);
    
    List getParameters();
    
    KType getReturnType();
    
    List getTypeParameters();
    
    Visibility getVisibility();
    
    boolean isAbstract();
    
    boolean isFinal();
    
    boolean isOpen();
    
    boolean isSuspend();
}
