/*
 * Supplies one sample tariff for Compose previews, built from the condition preview provider's
 * samples and a discounted price with an old price and a percentage.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomTariffUiModel
import ru.torbetra.foundation.presentation.model.PlainText

class RoomTariffUiModelParameterProvider : PreviewParameterProvider<HotelRoomTariffUiModel> {
    /**
     * The getter builds a new sequence and new models on every read.
     */
    override val values: Sequence<HotelRoomTariffUiModel>
        get() = sequenceOf(
            HotelRoomTariffUiModel(
                conditions = TariffConditionUiModelParameterProvider().values.toImmutableList(),
                additionalTaxesText = PlainText("+ налог 1000\u00a0₽"),
                searchParamsText = PlainText("2\u00a0ночи, 2\u00a0гостя"),
                price = PlainText("9100 P"),
                discount = HotelRoomTariffUiModel.Discount(
                    originalPrice = PlainText("7\u2009000 ₽"),
                    label = PlainText("-26%")
                )
            )
        )
}
