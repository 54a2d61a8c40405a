/*
 * Like the title content, this is a composable function value that draws its stored subtitle as
 * text.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable
import ru.torbetra.kite.text.Text

internal class FormHeaderSubtitleContent(
    private val subtitle: String,
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        Text(text = subtitle)
    }
}
