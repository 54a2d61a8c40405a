/*
 * Chooses between modifier branches by a boolean or by whether a value is null, so a chain can
 * stay one expression. Each branch lambda runs with the current modifier as its receiver, and its
 * result becomes the returned chain. A branch must therefore extend its receiver to keep earlier
 * modifiers. The one-branch forms return the receiver unchanged when their branch is skipped.
 */
package ru.torbetra.kite.modifier

import androidx.compose.ui.Modifier

/**
 * Conditionally applies one of two modifiers to the chain.
 *
 * Example usage:
 * ```
 * Modifier.conditional(
 *     condition = someCondition,
 *     ifTrue = { padding(16.dp) },
 *     ifFalse = { padding(32.dp) }
 * )
 * ```
 *
 * @param condition The boolean condition to evaluate.
 * @param ifTrue A function that applies a modifier if the condition is true.
 * @param ifFalse A function that applies a modifier if the condition is false.
 * @return The resulting [Modifier] after applying the conditional branch.
 */
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier,
): Modifier {
    return if (condition) {
        ifTrue()
    } else {
        ifFalse()
    }
}

/**
 * Conditionally applies a modifier to the chain if the condition is true.
 *
 * Example usage:
 * ```
 * Modifier.conditional(
 *     condition = isVisible,
 *     ifTrue = { padding(16.dp) }
 * )
 * ```
 *
 * @param condition The boolean condition to evaluate.
 * @param ifTrue A function that applies a modifier if the condition is true.
 * @return The resulting [Modifier] if the condition is true, otherwise the original modifier.
 */
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
): Modifier {
    return if (condition) {
        ifTrue()
    } else {
        // Returning the receiver itself adds nothing to the chain, so a false condition leaves the
        // modifier exactly as it came in.
        this
    }
}

/**
 * Conditionally applies one of two modifiers to the chain based on whether an argument is null.
 *
 * Example usage:
 * ```
 * Modifier.conditional(
 *     argument = optionalValue,
 *     ifNull = { padding(16.dp) },
 *     ifNotNull = { value -> padding(value.dp) }
 * )
 * ```
 *
 * @param argument The nullable argument to evaluate.
 * @param ifNull A function that applies a modifier if the argument is null.
 * @param ifNotNull A function that applies a modifier using the non-null argument.
 * @return The resulting [Modifier] after applying the conditional branch.
 */
fun <T : Any> Modifier.conditional(
    argument: T?,
    ifNull: Modifier.() -> Modifier,
    ifNotNull: Modifier.(T) -> Modifier,
): Modifier {
    // Only null selects ifNull; any non-null value, including zero or false, goes to ifNotNull,
    // and the check smart-casts argument to T so the lambda gets a non-null value.
    return if (argument != null) {
        ifNotNull(argument)
    } else {
        ifNull()
    }
}

/**
 * Conditionally applies a modifier to the chain if the argument is not null.
 *
 * Example usage:
 * ```
 * Modifier.conditional(
 *     argument = optionalValue,
 *     ifNotNull = { value -> padding(value.dp) }
 * )
 * ```
 *
 * @param argument The nullable argument to evaluate.
 * @param ifNotNull A function that applies a modifier using the non-null argument.
 * @return The resulting [Modifier] if the argument is not null, otherwise the original modifier.
 */
fun <T : Any> Modifier.conditional(
    argument: T?,
    ifNotNull: Modifier.(T) -> Modifier,
): Modifier {
    return if (argument != null) {
        ifNotNull(argument)
    } else {
        // The null case skips the lambda entirely, so ifNotNull is never called with a null.
        this
    }
}
