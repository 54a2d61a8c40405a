/*
 * Draws a primary button of size _600 whose label is a TextUiModel resolved to a string during
 * composition; clicks go straight to the caller's onClick.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text

@Composable
fun GeneralBrandButton(
  model: TextUiModel,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // fillMaxWidth is appended after the caller's modifier, so callers need not request full width
  // themselves.
  PrimaryButton(
    size = ButtonSize._600,
    onClick = onClick,
    modifier = modifier.fillMaxWidth()
  ) {
    PrimaryLabelValue(
      {
        Text(text = model.resolve())
      }
    )
  }
}
