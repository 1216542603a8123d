/*
 * Declares a collection contract over Coroutine elements of any result type, where add, addAll,
 * remove and contains report a boolean result.
 */
package com.dalrevex.libfeatures.reader.coroutine;

import org.jetbrains.annotations.NotNull;

public interface CoroutineCollection {

    boolean add(@NotNull Coroutine<?> element);

    boolean addAll(@NotNull Coroutine<?>... elements);

    boolean remove(@NotNull Coroutine<?> element);

    void clear();

    boolean contains(@NotNull Coroutine<?> element);
}
