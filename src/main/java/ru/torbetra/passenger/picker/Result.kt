/*
 * Sealed base for Success and Failure, so when-expressions over it cover both cases without an
 * else branch.
 */
package ru.torbetra.passenger.picker

sealed class Result<T>
