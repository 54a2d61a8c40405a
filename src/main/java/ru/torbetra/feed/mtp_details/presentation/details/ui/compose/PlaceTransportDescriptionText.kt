/*
 * Wraps a transport description text model in a composable lambda; resolution happens at
 * composition time, and the result is shown as plain text.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

private fun PlaceTransportDescriptionText(
    transportDescription: TextUiModel,
): @Composable () -> Unit = {
    Text(text = transportDescription.resolve())
}
