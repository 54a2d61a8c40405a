/*
 * Builds the passengers block of a bus order from a non-empty passenger list. build counts the
 * active passengers for the plural heading. It then maps every passenger, active or not, through
 * the shared GeneralPassengerInfoUiModelBuilder with full month names, adds an optional seats text
 * to each, and turns the rows into an immutable list for the UI model.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusPassengerInfo
import ru.torbetra.user_space.presentation.order.bus.model.BusPassengersInfoUiModel
import ru.torbetra.user_space.presentation.order.general.builders.GeneralPassengerInfoUiModelBuilder
import ru.torbetra.user_space.ui.R

@ScreenScope
class BusPassengerInfoUiModelBuilder @Inject constructor(
    private val generalPassengerInfoUiModelBuilder: GeneralPassengerInfoUiModelBuilder,
) {

    /**
     * Inactive passengers still get a row, but with isInfoShown false, while the heading counts
     * only active ones. With three passengers of whom one is inactive, the heading uses 2 and
     * three rows are built.
     */
    fun build(passengers: NonEmptyList<BusPassengerInfo>): BusPassengersInfoUiModel {
        return BusPassengersInfoUiModel(
            passengersNumberFullTitle = buildPassengersNumberText(passengers),
            passengers = passengers.map { passenger ->
                BusPassengersInfoUiModel.PassengerUiModel(
                    basePassengerInfo = generalPassengerInfoUiModelBuilder.build(
                        passengerName = passenger.passengerName,
                        birthDateInfo = passenger.birthDateInfo,
                        documentInfo = passenger.documentInfo,
                        isActive = passenger.isActive,
                        birthDateMonthFormat = GeneralPassengerInfoUiModelBuilder.MonthFormat.FULL,
                    ),
                    seatsInfo = buildPassengerSeatsNumberText(passenger)
                )
            }.toImmutableList()
        )
    }

    private fun buildPassengersNumberText(passengers: NonEmptyList<BusPassengerInfo>): TextUiModel {
        // The count can be 0 even though the list is non-empty, when no passenger is active. The
        // plural resource then gets 0 both as the form selector and as the printed number.
        val passengersNumber = passengers.count { it.isActive }
        return PluralTextResource(
            id = R.plurals.ussn_avia_order_passengers_count,
            quantity = passengersNumber,
            passengersNumber
        )
    }

    /**
     * Wraps seatsItemsInfo as plain text without reformatting it, and returns null when the
     * passenger has no seats info.
     */
    private fun buildPassengerSeatsNumberText(passenger: BusPassengerInfo): TextUiModel? {
        val seatsNumber = passenger.seatsItemsInfo
        return if (seatsNumber != null && seatsNumber != null) {
            PlainText(seatsNumber)
        } else {
            null
        }
    }
}
