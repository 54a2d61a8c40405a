/*
 * Callback that takes one value and returns nothing.
 */
package ru.torbetra.train.core.utils;

public interface Consumer<T> {
    void accept(T a);
}
