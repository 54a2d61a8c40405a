/*
 * Supplies two sample money-transfer models for Compose previews: one refund split across two
 * destinations and one sent to a single destination. Each title joins a string resource and an
 * amount with a whitespace separator, and sits above a date subtitle.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.general.model.MoneyTransferUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.ui.R

/**
 * As a PreviewParameterProvider, it lets a preview function take a MoneyTransferUiModel parameter
 * and render once for each value in the sequence.
 */
internal class MoneyTransferUiModelProvider : PreviewParameterProvider<MoneyTransferUiModel> {

    /**
     * The getter builds a new sequence with new models on every read. In the first sample, the
     * destination amounts add up to the title amount: 15 000 + 10 000 = 25 000.
     */
    override val values: Sequence<MoneyTransferUiModel>
        get() = sequenceOf(
            MoneyTransferUiModel(
                title = MoneyTransferUiModel.Title(
                    text = CompositeText(
                        TextResource(R.string.ussn_bubble_title_refund_text),
                        PlainText("25 000 ₽"),
                        separator = UserSpaceDefaultTextModels.whitespaceSeparator,
                    ),
                    dateText = PlainText("27 сентября 2023")
                ),
                items = persistentListOf(
                    ParamWithValueUiModel(
                        param = PlainText("На карту"),
                        value = PlainText("15 000 ₽"),
                    ),
                    ParamWithValueUiModel(
                        param = PlainText("На сертификат"),
                        value = PlainText("10 000 ₽"),
                    ),
                )
            ),
            MoneyTransferUiModel(
                title = MoneyTransferUiModel.Title(
                    text = CompositeText(
                        TextResource(R.string.ussn_bubble_title_refund_text),
                        PlainText("20 000 ₽"),
                        separator = UserSpaceDefaultTextModels.whitespaceSeparator,
                    ),
                    dateText = PlainText("27 сентября 2023")
                ),
                items = persistentListOf(
                    ParamWithValueUiModel(
                        param = PlainText("На карту"),
                        value = PlainText("10 000 ₽"),
                    ),
                )
            )
        )
}
