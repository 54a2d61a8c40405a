/*
 * Callback that takes two values of independent types and returns nothing.
 */
package ru.torbetra.train.core.utils;

public interface ConsumerTwoArg<A, B> {
    void call(A a, B b);
}
