/*
 * Shared by the list and recycler base adapters to turn an adapter's first type argument into an
 * inflated binding, so subclasses need not name a layout.
 */
package com.evdevex.library.adapter;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the binding class an adapter names as its first type argument, through that class's
 * static inflate(LayoutInflater, ViewGroup, boolean).
 */
final class BindingInflater {
    private BindingInflater() {
    }

    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B inflate(Class<?> adapterClass, Class<?> base, ViewGroup parent) {
        Class<?> c = adapterClass;
        while (c.getSuperclass() != base) c = c.getSuperclass();
        Type type = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        // A generic binding class is reduced to its raw class; the argument must be a concrete
        // class, not a type variable, for this cast to hold.
        Class<?> bindingClass = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        try {
            // attachToParent is false because the ListView or RecyclerView adds the row itself.
            return (B) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass, e);
        }
    }
}
