/*
 * Reduces the seat-scheme screen state. Each public method takes the current immutable
 * SeatsSchemeUiState and an event payload, and returns a changed copy. Whenever a seat's state
 * changes, its icon and colours are rebuilt through SeatUiModelBuilder, and coupe gender labels
 * come from CoupeUiModelBuilder. Most updates set scrollSettings to null, so a scroll request
 * lasts for one state only; onSchemeContainerPositioned is the one that fills it, using the seat
 * rectangles. Tooltip methods keep a map keyed by seat number that callers can add to, toggle or
 * shrink.
 */
package ru.torbetra.train.car_scheme.ui.state

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.car_scheme.ui.builder.CoupeUiModelBuilder
import ru.torbetra.train.car_scheme.ui.builder.SeatUiModelBuilder
import ru.torbetra.train.car_scheme.ui.model.DomainRect
import ru.torbetra.train.car_scheme.ui.model.SeatLevel
import ru.torbetra.train.car_scheme.ui.model.UserChoiceGenderType
import ru.torbetra.train.car_scheme.ui.model.toDomainRect

/**
 * The reducer holds only the two builders, so every result depends only on the arguments passed
 * in.
 */
@ScreenScope
class SeatsSchemeStateReducer @Inject constructor(
    private val seatBuilder: SeatUiModelBuilder,
    private val coupeBuilder: CoupeUiModelBuilder,
) {

    /**
     * Maps selection flags by seat number: true becomes Selected and false becomes Available,
     * whatever state the seat had before. Seats missing from the map are returned as the same
     * object.
     */
    fun onSeatsSelectionUpdate(
        state: SeatsSchemeUiState,
        seats: Map<String, Boolean>,
    ): SeatsSchemeUiState {
        val updatedSeats = state.seats.map { seat ->
            if (seat.seatNumber in seats) {
                // Cannot throw here: the key's presence was checked just above, and the map's
                // value type is a non-null Boolean.
                val isSelected = requireNotNull(seats[seat.seatNumber])
                val seatState = if (isSelected) {
                    SeatState.Selected
                } else {
                    SeatState.Available
                }
                updateSeat(seat, seatState, state.isSchemeEditable, state.showNonRefundable, state.preselectedLevel)
            } else {
                seat
            }
        }
        // scrollSettings is cleared so that an earlier scroll request is not applied again with
        // this update.
        return state.copy(scrollSettings = null, seats = updatedSeats)
    }

    /**
     * Restyles only non-refundable seats that are Available, keeping their state. The outer border
     * is the one value that depends on the new showNonRefundable flag; the other calls recompute
     * values from the seat's current state.
     */
    fun onUpdateNonRefundable(
        state: SeatsSchemeUiState,
        showNonRefundable: Boolean,
    ): SeatsSchemeUiState {
        val updatedSeats = state.seats.map { seat ->
            if (seat.isNonRefundable && seat.state == SeatState.Available) {
                val backgroundColor = seatBuilder.getBackgroundColor(state = seat.state)
                seat.copy(
                    icon = seatBuilder.getSeatIcon(
                        level = seat.level,
                        backPosition = seat.detailedPosition,
                        state = seat.state,
                    ),
                    textColor = seatBuilder.getTextColor(
                        isBestPrice = seat.isBestPrice,
                        isSchemeEditable = state.isSchemeEditable,
                        state = seat.state
                    ),
                    bgColor = backgroundColor,
                    borderColor = seatBuilder.getBorderColor(
                        isBestPrice = seat.isBestPrice,
                        isSchemeEditable = state.isSchemeEditable,
                        state = seat.state,
                    ),
                    outerBorderColor = seatBuilder.getOuterBorderColor(
                        showNonRefundable = showNonRefundable,
                        isNonRefundable = true,
                        level = seat.level,
                        preselectedLevel = state.preselectedLevel,
                        state = seat.state,
                    )
                )
            } else {
                seat
            }
        }
        // Stores the flag so that later calls to updateSeat, from the selection and availability
        // updates, draw outer borders the same way.
        return state.copy(scrollSettings = null, showNonRefundable = showNonRefundable, seats = updatedSeats)
    }

    /**
     * Changes the label and gender type of the given coupe in both storey maps. A coupe found in
     * only one map changes only there. An unknown coupe number leaves both maps with their old
     * values.
     */
    fun onUpdateCoupeGenderType(
        state: SeatsSchemeUiState,
        coupeNumber: Int,
        genderType: UserChoiceGenderType,
    ): SeatsSchemeUiState {
        val genderCoupeFirstStorey = state.genderCoupeFirstStorey.mapValues { entry ->
            if (entry.key == coupeNumber) {
                val genderLabel = coupeBuilder.getGenderLabelByType(genderType = genderType)
                entry.value.copy(
                    text = genderLabel,
                    genderType = genderType
                )
            } else {
                entry.value
            }
        }
        val genderCoupeSecondStorey = state.genderCoupeSecondStorey.mapValues { entry ->
            if (entry.key == coupeNumber) {
                val genderLabel = coupeBuilder.getGenderLabelByType(genderType = genderType)
                entry.value.copy(
                    text = genderLabel,
                    genderType = genderType
                )
            } else {
                entry.value
            }
        }
        return state.copy(
            scrollSettings = null,
            genderCoupeFirstStorey = genderCoupeFirstStorey,
            genderCoupeSecondStorey = genderCoupeSecondStorey
        )
    }

    /**
     * true becomes Available and false becomes Unavailable, except that a Selected seat reported
     * as available is left untouched, so the selection survives a refresh. For example, seat "12"
     * Selected with {"12" to true} stays Selected; with {"12" to false} it becomes Unavailable.
     */
    fun onSeatsAvailableUpdate(
        state: SeatsSchemeUiState,
        seats: Map<String, Boolean>,
    ): SeatsSchemeUiState {
        val updatedSeats = state.seats.map { seat ->
            if (seat.seatNumber in seats) {
                val isAvailable = requireNotNull(seats[seat.seatNumber])
                if (seat.state != SeatState.Selected || !isAvailable) {
                    val seatState = if (isAvailable) {
                        SeatState.Available
                    } else {
                        SeatState.Unavailable
                    }
                    updateSeat(seat, seatState, state.isSchemeEditable, state.showNonRefundable, state.preselectedLevel)
                } else {
                    seat
                }
            } else {
                seat
            }
        }
        return state.copy(scrollSettings = null, seats = updatedSeats)
    }

    /**
     * Gathers the selected seat numbers and the rectangles of candidate seats, then lets
     * getScrollSettings decide whether a scroll is needed and where it should go.
     */
    fun onSchemeContainerPositioned(
        state: SeatsSchemeUiState,
        visiblePartInContainer: Float,
        smoothScrollToSelected: Boolean,
    ): SeatsSchemeUiState {
        val schemeWidth = state.schemeWidth
        val selectedSeats = state.seats.filter { seat ->
            seat.state == SeatState.Selected
        }
            .map { it.seatNumber }
        // Available seats must have a rect, because requireNotNull throws otherwise; Selected
        // seats without a rect are simply left out by the filter.
        val availableSeatsRects = state.seats.filter { seat ->
            seat.state == SeatState.Available || (seat.state == SeatState.Selected && seat.rect != null)
        }.associate { it.seatNumber to requireNotNull(it.rect) }

        return state.copy(
            scrollSettings = getScrollSettings(
                smoothScroll = smoothScrollToSelected,
                schemeWidth = schemeWidth,
                selectedSeats = selectedSeats,
                availableSeatsRects = availableSeatsRects.mapValues { it.value.toDomainRect() },
                visiblePartInContainer = visiblePartInContainer,
            )
        )
    }

    /**
     * A non-empty selection always wins: the target is the leftmost selected centre. If that
     * centre comes out as 0, the result is null and the available-seat branch is not tried. With
     * no selection, the code scrolls only when the leftmost available centre, as a share of
     * schemeWidth, is beyond the visible part. Example: centre 900, width 1000, visible part 0.6
     * gives 0.9 > 0.6, so it scrolls to 900; centre 300 gives 0.3, so null. With no seats at all,
     * Float.MIN_VALUE keeps the ratio near zero.
     */
    private fun getScrollSettings(
        smoothScroll: Boolean,
        schemeWidth: Int,
        selectedSeats: List<String>,
        availableSeatsRects: Map<String, DomainRect>,
        visiblePartInContainer: Float,
    ): SchemeScrollSettings? = // Эталонное значение - края экрана (x==0 - левый край.
        (getFirstLeftAvailableSeatCenterX(availableSeatsRects)
            ?.toFloat()
            ?: Float.MIN_VALUE)
            .let { firstLeftAvailableSeatCenterX ->
                when {
                    // Событие вызов скрола - выбор любого места. Эталонное значение - левая сторона центра занятого места
                    selectedSeats.isNotEmpty() -> getFirstLeftSelectedSeatCenterX(
                        selectedSeats = selectedSeats,
                        availableSeatsRects = availableSeatsRects
                    ).takeIf { it != 0 }?.let { firstLeftSelectedSeatCenterX ->
                        SchemeScrollSettings(
                            smoothScroll = smoothScroll,
                            firstLeftSeatCenterX = firstLeftSelectedSeatCenterX.toFloat(),
                        )
                    }
                    /**
                     * Условия срабатывания:
                     * - вызов скрола без выбора места (фоновый скрол после загрузки цен)
                     * - скролить к доступным и при этом невидимым в скрол контейнере местам
                     * (скрол места выходят за границу контейнера).
                     */
                    firstLeftAvailableSeatCenterX / schemeWidth > visiblePartInContainer -> {
                        // scrollX is the seat's absolute centre X in scheme coordinates, not a
                        // ratio.
                        SchemeScrollSettings(
                            smoothScroll = smoothScroll,
                            firstLeftSeatCenterX = firstLeftAvailableSeatCenterX,
                            )
                    }

                    else -> null
                }
            }

    /**
     * Returns the smallest centerX among the selected seats whose rect is in the map. If none
     * resolve, it returns 0, which the caller treats as no scroll. Example: selected seats with
     * centres 420 and 180 give 180.
     */
    private fun getFirstLeftSelectedSeatCenterX(
        selectedSeats: List<String>,
        availableSeatsRects: Map<String, DomainRect>,
    ): Int = selectedSeats
        .takeIf { it.isNotEmpty() }
        ?.mapNotNull { availableSeatsRects[it]?.centerX() }
        ?.minOrNull()
        .takeIf { it != null }
        ?: 0

    /**
     * Returns the smallest centre X over all entries, or null when the map is empty.
     */
    private fun getFirstLeftAvailableSeatCenterX(
        availableSeatsRects: Map<String, DomainRect>
    ): Int? =
        availableSeatsRects.keys
            .mapNotNull { availableSeatsRects[it]?.centerX() }
            .minOrNull()

    /**
     * Rebuilds every state-dependent visual from newState in one place. Level, detailed position,
     * best-price and non-refundable flags are taken unchanged from the seat.
     */
    private fun updateSeat(
        seat: SeatUiModel,
        newState: SeatState,
        isSchemeEditable: Boolean,
        showNonRefundable: Boolean,
        preselectedLevel: SeatLevel?,
    ): SeatUiModel =
        seat.copy(
            icon = seatBuilder.getSeatIcon(
                level = seat.level,
                backPosition = seat.detailedPosition,
                state = newState,
            ),
            textColor = seatBuilder.getTextColor(
                isBestPrice = seat.isBestPrice,
                isSchemeEditable = isSchemeEditable,
                state = newState,
            ),
            bgColor = seatBuilder.getBackgroundColor(newState),
            borderColor = seatBuilder.getBorderColor(
                isBestPrice = seat.isBestPrice,
                isSchemeEditable = isSchemeEditable,
                state = newState,
            ),
            outerBorderColor = seatBuilder.getOuterBorderColor(
                showNonRefundable = showNonRefundable,
                isNonRefundable = seat.isNonRefundable,
                level = seat.level,
                preselectedLevel = preselectedLevel,
                state = newState,
            ),
            state = newState,
        )

    /**
     * Puts a visible OneShot tooltip at the seat's rect, replacing any tooltip already stored for
     * that seat, including a Permanent one. An unknown seat, or a seat without a rect, returns the
     * state unchanged.
     */
    fun onShowTooltipOnSeat(
        state: SeatsSchemeUiState,
        seatNumber: String,
        hintText: TextUiModel,
    ): SeatsSchemeUiState {
        val seat = state.seats.find { it.seatNumber == seatNumber }
        val rect = seat?.rect

        return when (seat) {
            null -> state
            else -> if (rect != null) {
                val tooltip = SeatTooltip(
                    isVisible = true,
                    text = hintText,
                    rect = rect,
                    type = SeatTooltip.Type.OneShot
                )
                val updatedMap = state.seatTooltips + (seatNumber to tooltip)

                state.copy(seatTooltips = updatedMap)
            } else {
                state
            }
        }
    }

    fun onDismissSeatTooltipRequest(
        state: SeatsSchemeUiState,
        seatNumber: String,
    ): SeatsSchemeUiState {
        // A seat with no tooltip ends the call early and returns the same state.
        val tooltip = state.seatTooltips[seatNumber] ?: return state
        return when (tooltip.type) {
            // Удаляем OneShot тултипы
            SeatTooltip.Type.OneShot -> {
                // OneShot tooltips are removed from the map entirely, so a later click on that
                // seat finds nothing to toggle.
                val updatedMap = state.seatTooltips - seatNumber
                state.copy(seatTooltips = updatedMap)
            }
            // Показываем/скрываем Permanent тултипы
            SeatTooltip.Type.Permanent -> {
                // Permanent tooltips stay in the map; only their visibility is flipped, so
                // repeated requests show and hide them in turn.
                val visibility = !tooltip.isVisible
                val updatedTooltips = state.seatTooltips + (seatNumber to tooltip.copy(isVisible = visibility))
                state.copy(seatTooltips = updatedTooltips)
            }
        }
    }

    /**
     * A click flips the visibility of whatever tooltip the seat has, whatever its type; a OneShot
     * tooltip is not removed here. Seats without a tooltip return the state unchanged. This method
     * does not change the seat's selection.
     */
    fun onSeatClick(state: SeatsSchemeUiState, seat: SeatUiModel): SeatsSchemeUiState {
        val seatTooltip = state.seatTooltips[seat.seatNumber]

        return when (seatTooltip) {
            null -> state
            else -> {
                val visibility = !seatTooltip.isVisible
                val updatedTooltips = state.seatTooltips + (seat.seatNumber to seatTooltip.copy(isVisible = visibility))
                state.copy(seatTooltips = updatedTooltips)
            }
        }
    }
}
