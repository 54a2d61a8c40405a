/*
 * Types a user id over NonEmptyString so it can't be mixed with SyncId.
 */
package ru.torbetra.messenger.core.domain.model

import ru.torbetra.foundation.models.NonEmptyString

@JvmInline
value class UserId(
    val value: NonEmptyString
)
