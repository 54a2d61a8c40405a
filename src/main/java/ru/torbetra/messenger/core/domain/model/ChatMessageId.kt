/*
 * Gives chat message ids their own type over a NonEmptyString.
 */
package ru.torbetra.messenger.core.domain.model

import ru.torbetra.foundation.models.NonEmptyString

@JvmInline
value class ChatMessageId(val value: NonEmptyString)
