/*
 * Renders a subtitle text model as text, packaged as a class that can stand in for a composable
 * no-argument lambda.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

private class HeaderCellSubtitle(private val subtitle: TextUiModel) : @Composable () -> Unit {
    @Composable override fun invoke() {
        Text(subtitle.resolve())
    }
}
