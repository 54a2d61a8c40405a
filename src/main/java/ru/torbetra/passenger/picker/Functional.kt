/*
 * Chains steps that return Result, so a Failure skips every later step.
 */
package ru.torbetra.passenger.picker

infix fun <T, U> Result<T>.then(func: (T) -> Result<U>): Result<U> {
    return when (this) {
        is Success -> func(this.value)
        is Failure -> Failure(this.error)
    }
}

infix fun <T, U> T.take(func: (T) -> Result<U>): Result<U> {
    return Success(this).then(func)
}
