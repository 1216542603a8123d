/*
 * Groups two nested annotations under an outer type marker: TypeMarker flags a type, and
 * ExcludeAnnotation names annotation classes to leave out on a type or method. All three use CLASS
 * retention, so they reach class files but not runtime reflection.
 */
package app.annotations;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ProcessorAnnotations {

    /**
     * 用来标识一个类型
     */
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    public @interface TypeMarker {
    }

    /**
     * 用来标识一个类型或方法需要排除某些注解
     */
    @Retention(RetentionPolicy.CLASS)
    @Target({
            ElementType.TYPE,
            ElementType.METHOD
    })
    public @interface ExcludeAnnotation {

        /**
         * 需要排除的注解列表
         */
        Class<? extends Annotation>[] exclude() default {};
    }
}
