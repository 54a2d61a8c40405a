/*
 * Immutable display state for an air order card: a list of route entries, each with its own points
 * and flight details, plus optional ticket documents, vouchers, action buttons and
 * online-registration data.
 */
package ru.torbetra.user_space.presentation.order.avia.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoUiModel
import ru.torbetra.user_space.presentation.order.general.model.ActionButtonsUiModel
import ru.torbetra.user_space.presentation.order.general.model.CardAdditionalInfoUiModel
import ru.torbetra.user_space.presentation.order.general.model.CardRoutePointInfoUiModel
import ru.torbetra.user_space.presentation.order.general.model.DocumentsUiModel

/**
 * Internal to this module; each nullable property may be absent independently of the others.
 */
data class AviaCardUiModel(
    val routes: ImmutableList<Route>,
    val itineraryTickets: DocumentsUiModel?,
    val vouchers: DocumentsUiModel?,
    val actionButtonsUiModel: ActionButtonsUiModel<Button.AviaButton>?,
    val onlineRegistrationUiModel: AviaOnlineRegistrationUiModel?,
) {

    /**
     * Departure, arrival, route name, transfers and flight info are required; carriers, booking
     * numbers, plane info and luggage may be null.
     */
    data class Route(
        val carrierNames: ImmutableList<TextUiModel>?,
        val bookingNumbers: ImmutableList<String>?,
        val routeNameLocality: TextUiModel,
        val planeInfo: TextUiModel?,
        val departureInfo: CardRoutePointInfoUiModel,
        val arrivalInfo: CardRoutePointInfoUiModel,
        val transfers: CardAdditionalInfoUiModel,
        val luggage: CardAdditionalInfoUiModel?,
        val flightInfoUiModel: AviaFlightInfoUiModel,
    )
}
