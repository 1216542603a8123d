/*
 * Creates an object of a class given as a generic type argument in a class's superclass chain,
 * handing the given view to a matching one-argument constructor.
 */
package com.zenleno.libbase.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds the presenter named by a screen's generic type argument, handing it the screen.
 */
public class ReflectInstance {
    @SuppressWarnings("unchecked")
    public static <T> T newTypeInstance(Class<?> clazz, int index, Object view) {
        Type type = clazz.getGenericSuperclass();
        // Climbs until a superclass is declared with type arguments; for A extends Base<P>, the
        // first step finds Base<P>, and index 0 gives P.
        while (!(type instanceof ParameterizedType)) {
            clazz = clazz.getSuperclass();
            type = clazz.getGenericSuperclass();
        }
        Class<T> target = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[index];
        try {
            for (Constructor<?> constructor : target.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                // Uses the first public one-parameter constructor the view fits, else the public
                // no-arg one; reflection failures become IllegalStateException.
                if (params.length == 1 && params[0].isInstance(view)) {
                    return (T) constructor.newInstance(view);
                }
            }
            return target.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + target.getName(), e);
        }
    }
}
