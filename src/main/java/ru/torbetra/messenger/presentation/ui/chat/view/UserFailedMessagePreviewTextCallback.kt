/*
 * Stateless object implementing a NonEmptyString callback that does nothing and returns Unit.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString

internal object UserFailedMessagePreviewTextCallback : (NonEmptyString) -> Unit {

    override fun invoke(syncId: NonEmptyString) = Unit
}
