/*
 * Stateless NonEmptyString callback object; invoking it discards the value and returns Unit.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString

internal object MessageWithLinkPreviewTextCallback : (NonEmptyString) -> Unit {

    override fun invoke(syncId: NonEmptyString) = Unit
}
