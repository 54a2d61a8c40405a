/*
 * Wraps a NonEmptyString as a distinct sync id type, inlined where possible.
 */
package ru.torbetra.messenger.core.domain.model

import ru.torbetra.foundation.models.NonEmptyString

@JvmInline
value class SyncId(
    val value: NonEmptyString
)
