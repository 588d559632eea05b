/*
 * Runtime-retained annotation holding per-type JSON settings: serializer and parser features, a
 * mapping class, type name and key, related classes, field orders, ignored names, and a naming
 * strategy that defaults to CamelCase.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface JsonTypeConfig {
	
	 SerializerFeature[] serialzeFeatures() default {};
	 
	 Feature[] parseFeatures() default {};


	 Class<?> mappingTo() default Void.class;

	
	 String typeName() default "";

	 String typeKey() default "";
	 

	 Class<?>[] seeAlso() default {};

	 
	 String[] orders() default {};
	 
	 
	 String[] ignores() default {};

	
	 NamingStrategy naming() default NamingStrategy.CamelCase;
}
