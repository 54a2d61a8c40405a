/*
 * A no-op handler that accepts a non-empty text and ignores it.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString

private object BotPreviewText : (NonEmptyString) -> Unit {
  override fun invoke(value: NonEmptyString) {}
}
