/*
 * Marks a type with an enum class as its value; CLASS retention keeps it in class files but hides
 * it from runtime reflection.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用来标识枚举类型的注解
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface EnumTypeAnnotation {
    Class<? extends java.lang.Enum<?>> value();
}
