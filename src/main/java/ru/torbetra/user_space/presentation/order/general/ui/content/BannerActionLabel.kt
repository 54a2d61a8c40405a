/*
 * Renders a banner button caption by resolving the TextUiModel to a string and handing it to the
 * Kite Text composable.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

/**
 * Текст кнопки баннера
 */
@Composable
fun BannerActionLabel(label: TextUiModel) {
    Text(text = label.resolve())
}
