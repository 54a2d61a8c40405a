/*
 * Assembles the first seat-selection screen state from a SeatsSelectionConfig, before any seat is
 * picked. buildInitial reads the first segment of the first route and finds the configured car in
 * that segment's train. It then collects the car's seats for the configured service class into an
 * unselected list sorted by number. Injected builders supply the subtitle, price range, about card
 * and initial total price, and buildInitial is the only caller of the two private helpers.
 */
package ru.torbetra.train.seats.presentation.seatsselection.builder

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.domain.models.Car
import ru.torbetra.train.seats.domain.models.FareType
import ru.torbetra.train.seats.domain.models.findCar
import ru.torbetra.train.seats.presentation.common.summary.SummaryUiState
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionConfig
import ru.torbetra.train.seats.presentation.seatsselection.state.AvailableSeat
import ru.torbetra.train.seats.presentation.seatsselection.state.SeatsSelectionUiState

@ScreenScope
internal class SeatsSelectionUiStateBuilder @Inject constructor(
    private val subtitleBuilder: SeatsSelectionSubtitleBuilder,
    private val priceRangeBuilder: SeatsPriceRangeBuilder,
    private val totalPriceBuilder: TotalPriceBuilder,
    private val aboutCardUiStateBuilder: AboutCardUiStateBuilder,
) {

    fun buildInitial(config: SeatsSelectionConfig): SeatsSelectionUiState {
        // Only the first route and its first segment are read; an empty routes or segments list
        // makes first() throw NoSuchElementException.
        val segment = config.trip.routes.first().segments.first()
        val train = segment.train
        // requireNotNull throws IllegalArgumentException when findCar returns null for this car id
        // and service class hash, so a config naming an unknown car fails here instead of
        // producing a partial state.
        val car = requireNotNull(
            train.cars.findCar(
                carId = config.carId,
                serviceClassHash = config.serviceClassHash,
            ),
        )
        // Seat numbers are strings; toIntOrNull maps non-numeric ones to null and sortedBy puts
        // nulls first, so "12", "3", "A1" come out as "A1", "3", "12".
        val availableSeats = getAvailableSeats(car, config.serviceClassHash)
            .sortedBy { it.number.value.toIntOrNull() }
            .toImmutableList()
        // Inside with(car), this and the bare scheme refer to the found car, so every field below
        // describes the same Car.
        return with(car) {
            // A car without a scheme hides the non-refundable selector.
            val showNonRefundableSelector = scheme?.showNonRefundableSelector ?: false
            SeatsSelectionUiState(
                availableSeats = availableSeats,
                showNonRefundableSelector = showNonRefundableSelector,
                showNonRefundableChecked = false,
                toolbarTitle = TextResource(R.string.ss_title),
                toolbarSubtitle = subtitleBuilder.build(
                    departureDate = segment.departureDate,
                    arrivalDate = segment.arrivalDate,
                    trainName = train.name,
                    trainNumber = train.numberForPassengers,
                ),
                null,
                selectedPassengerTypes = config.selectedPassengers,
                scheme = scheme,
                carNumber = TextResource(R.string.cs_car, car.number),
                availableSeatsText = buildAvailableSeatsText(),
                false,
                false,
                seatsPriceRange = priceRangeBuilder.build(car.seatGroups),
                summaryState = buildSummary(this, config.selectedPassengers),
                segment = segment,
                car = this,
                aboutCardUiState = aboutCardUiStateBuilder.build(
                    car = car,
                    isOnlineRegistrationAvailable = train.isOnlineRegistrationAvailable,
                ),
                isScrollToServices = config.scrollToServices,
            )
        }
    }

    private fun buildSummary(
        car: Car,
        selectedPassengers: List<PassengerType>,
    ): SummaryUiState {
        // The initial summary has no detail rows and shows the cheapest refundable estimate, and
        // buttonDescription carries the number of selected passengers.
        return SummaryUiState(
            formattedTotalPrice = totalPriceBuilder.buildInitialTotalPrice(
                fareApplications = car.allApplications.filter { it.fareType == FareType.REFUNDABLE },
                selectedPassengers = selectedPassengers,
            ),
            numberOfPassengers = selectedPassengers.size,
            isNextButtonLoading = false,
            isNextButtonEnabled = false,
            details = persistentListOf(),
        )
    }

    private fun getAvailableSeats(
        car: Car,
        serviceClassHash: String,
    ): List<AvailableSeat> {
        // Only seat groups whose service class id equals the hash are kept. Each seat is tagged
        // with its group id so later price lookups can reach that group's fares, and an empty
        // result means the car has no seat of that class.
        return car.seatGroups
            .filter { it.serviceClass.id == serviceClassHash }
            .flatMap { group ->
                group.seats.map { seat ->
                    AvailableSeat(
                        number = seat.number,
                        isSelected = false,
                        seatGroupId = group.id,
                        coupeType = seat.coupeType,
                        coupeNumber = seat.coupeNumber,
                        reservationType = group.reservationType,
                    )
                }
            }
    }
}
