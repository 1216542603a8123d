// Stand-in for ViewBindingKTX (com.dylanc.viewbinding.base): inflates the ViewBinding class that
// the owner's class names as a type argument of its superclass (BaseBindingActivity<XxxBinding>),
// through the binding's static inflate(LayoutInflater, ViewGroup, boolean), not attached.
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, ViewGroup parent) {
        return inflateWithGeneric(genericOwner, LayoutInflater.from(parent.getContext()), parent, false);
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater layoutInflater) {
        return inflateWithGeneric(genericOwner, layoutInflater, null, false);
    }

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater layoutInflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        Class<?> bindingClass = findBindingClass(genericOwner.getClass());
        if (bindingClass == null) {
            throw new IllegalArgumentException("There is no generic of ViewBinding in " + genericOwner.getClass());
        }
        try {
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (VB) inflate.invoke(null, layoutInflater, parent, attachToParent);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        }
    }

    private static Class<?> findBindingClass(Class<?> clazz) {
        while (clazz != null && clazz != Object.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
