/*
 * Wraps a place description text model in a deferred composable lambda, so the text is resolved
 * only when composed and then shown.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

private fun PlaceDescriptionText(
    placeDescription: TextUiModel
): @Composable () -> Unit = {
    Text(text = placeDescription.resolve())
}
