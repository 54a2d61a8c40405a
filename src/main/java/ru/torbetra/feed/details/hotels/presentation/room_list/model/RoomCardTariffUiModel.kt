/*
 * A tariff row for a room card that keeps the domain ReservationOffer next to the formatted price,
 * taxes, search parameters, conditions and discount that HotelRoomTariffUiModel needs for display.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.model

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.details.hotels.domain.room.models.ReservationOffer
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomTariffUiModel
import ru.torbetra.feed.details.hotels.presentation.base.model.TariffConditionUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

@Immutable
data class RoomCardTariffUiModel(
    val model: ReservationOffer,
    override val additionalTaxesText: TextUiModel?,
    override val conditions: ImmutableList<TariffConditionUiModel>,
    override val price: TextUiModel,
    override val searchParamsText: TextUiModel,
    override val discount: HotelRoomTariffUiModel.Discount?,
) : HotelRoomTariffUiModel
