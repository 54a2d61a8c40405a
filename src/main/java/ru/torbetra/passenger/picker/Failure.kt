/*
 * Carries an error of any type as the failed case of Result.
 */
package ru.torbetra.passenger.picker

data class Failure<T>(val error: Any) : Result<T>()
