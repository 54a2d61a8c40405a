/*
 * A no-op link handler that ignores the string it receives.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

private object LongUserPreviewLink : (String) -> Unit {
  override fun invoke(link: String) {}
}
