/*
 * Wraps a fixed string as a parameterless composable lambda that renders it through the imported
 * Text.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import androidx.compose.runtime.Composable
import ru.torbetra.kite.text.Text

private class ActionButtonText(private val text: String) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Text(text)
  }
}
