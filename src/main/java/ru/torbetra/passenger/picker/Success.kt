/*
 * Carries a value as the successful case of Result.
 */
package ru.torbetra.passenger.picker

data class Success<T>(val value: T) : Result<T>()
