/*
 * Singleton NonEmptyString callback whose invoke ignores its argument and returns Unit every time.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString

internal object UserAttachmentMessagePreviewTextCallback :
    Function1<NonEmptyString, Unit> {

    override fun invoke(syncId: NonEmptyString) = Unit
}
