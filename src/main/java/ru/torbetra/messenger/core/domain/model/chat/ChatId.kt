/*
 * Inline wrapper giving chat ids their own type over a NonEmptyString.
 */
package ru.torbetra.messenger.core.domain.model.chat

import ru.torbetra.foundation.models.NonEmptyString

@JvmInline
value class ChatId(val value: NonEmptyString)
