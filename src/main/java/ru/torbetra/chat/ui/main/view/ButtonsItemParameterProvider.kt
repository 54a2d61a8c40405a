/*
 * Supplies sample ButtonsItem values to Compose previews, which render one preview per element of
 * values. The four samples cover the combinations of an option list and an optional
 * ReviewButtonUiModel: the full list with null, an empty list with a review button, a single
 * option with a review button, and the full list with a review button.
 */
package ru.torbetra.chat.ui.main.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.chat.ui.main.model.ReviewButtonUiModel
import ru.torbetra.chat.ui.main.model.item.ButtonsItem
import ru.torbetra.foundation.presentation.model.PlainText

internal class ButtonsItemParameterProvider : PreviewParameterProvider<ButtonsItem> {
    /**
     * values must be a Sequence, as PreviewParameterProvider declares it; the first sample is the
     * only one whose last argument is null, so it alone exercises the layout without a review
     * button.
     */
    override val values = sequenceOf(
        ButtonsItem(
            "",
            PlainText(""),
            persistentListOf(
                PlainText("Изменить данные пассажиров"),
                PlainText("Вернуть билет"),
                PlainText("Обменять билет"),
                PlainText("🚈 Электричка"),
                PlainText("🚌 Автобус"),
                PlainText("🚂 Поезд"),
                PlainText("✈️ Самолёт"),
            ),
            null,
        ),
        ButtonsItem(
            "",
            PlainText(""),
            persistentListOf(),
            ReviewButtonUiModel(PlainText("Оценить"), "123")
        ),
        ButtonsItem(
            "",
            PlainText(""),
            persistentListOf(PlainText("Завершить диалог без оценки")),
            ReviewButtonUiModel(PlainText("Оценить"), "123")
        ),
        ButtonsItem(
            "",
            PlainText(""),
            persistentListOf(
                PlainText("Изменить данные пассажиров"),
                PlainText("Вернуть билет"),
                PlainText("Обменять билет"),
                PlainText("🚈 Электричка"),
                PlainText("🚌 Автобус"),
                PlainText("🚂 Поезд"),
                PlainText("✈️ Самолёт"),
            ),
            ReviewButtonUiModel(PlainText("Оценить"), "123")
        ),
    )
}
