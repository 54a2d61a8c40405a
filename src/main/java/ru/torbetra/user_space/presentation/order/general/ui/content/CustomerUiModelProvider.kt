/*
 * Supplies one sample customer, with all three fields set so the phone line is drawn, to the
 * CustomerInfo previews.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.CustomerUiModel

internal class CustomerUiModelProvider : PreviewParameterProvider<CustomerUiModel> {
    override val values: Sequence<CustomerUiModel>
        get() = sequenceOf(
            CustomerUiModel(
                fullName = PlainText("Иванов Иван Иванович"),
                email = PlainText("email@company.example"),
                phone = PlainText("+7 000 555-01-23")
            )
        )
}
