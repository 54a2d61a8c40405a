/*
 * Singleton NonEmptyString callback that discards its value and returns Unit.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString

internal object UserMessagePreviewTextCallback : (NonEmptyString) -> Unit {

    override fun invoke(syncId: NonEmptyString) = Unit
}
