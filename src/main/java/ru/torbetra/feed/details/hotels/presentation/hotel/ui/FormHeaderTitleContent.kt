/*
 * Holds a title string as a composable function value that draws it as text.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable
import ru.torbetra.kite.text.Text

internal class FormHeaderTitleContent(
    private val title: String,
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        Text(text = title)
    }
}
