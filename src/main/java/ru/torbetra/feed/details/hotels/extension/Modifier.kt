/*
 * Chooses which modifier chain to append based on a flag or on whether a value is null.
 */
package ru.torbetra.feed.details.hotels.extension

import androidx.compose.ui.Modifier

/**
 * Each branch starts from a fresh Modifier and is appended with then, so the receiver chain is
 * kept; the default branch adds nothing.
 */
internal fun Modifier.conditional(
    condition: Boolean,
    ifFalse: Modifier.() -> Modifier = { this },
    ifTrue: Modifier.() -> Modifier
): Modifier = if (condition) then(Modifier.ifTrue()) else then(Modifier.ifFalse())

internal fun <T> Modifier.conditional(
    argument: T,
    ifNull: Modifier.() -> Modifier = { this },
    ifNotNull: Modifier.(T) -> Modifier
): Modifier = argument?.let { then(Modifier.ifNotNull(it)) } ?: then(Modifier.ifNull())
