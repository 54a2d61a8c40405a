/*
 * Singleton one-argument NonEmptyString callback whose every call does nothing and returns Unit.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString

internal object MessageWithButtonsPreviewTextCallback :
    Function1<NonEmptyString, Unit> {

    override fun invoke(syncId: NonEmptyString) = Unit
}
