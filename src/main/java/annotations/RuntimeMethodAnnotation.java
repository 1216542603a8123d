/*
 * Marker annotation for methods, kept in class files and readable through reflection at run time.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD,})
public @interface RuntimeMethodAnnotation {
}
