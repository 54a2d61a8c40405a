/*
 * Wraps a toolbar title string in an inline value class whose composable draws it on a single
 * line.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import androidx.compose.runtime.Composable
import ru.torbetra.kite.text.Text

@JvmInline
internal value class ToolbarTitle(
  val title: String,
) {
  @Composable
  fun Widget() {
    Text(title, maxLines = 1)
  }
}
