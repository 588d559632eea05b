/*
 * Contract for any object that exposes its annotations as a raw List.
 */
package app.core;

import java.util.List;

public interface AnnotationHolder {
    List getAnnotations();
}
