/*
 * Turns an order history item and station/city reference data into the train info card's UI state:
 * a route header, train and carrier badges, and departure/arrival points with trip, car and seat
 * text. buildTrainInfoCardUiState is the only entry point. It calls the private helpers, which
 * share no state and rely only on the injected car type and date formatters. Station codes become
 * names by searching the references' station list, then the city list by the station's city code.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder

import javax.inject.Inject
import ru.torbetra.core.data.api.train.common.car.seat.LevelType
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.train.core.api.book.order.OrderBase
import ru.torbetra.train.core.api.common.TrainDateTime
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.preorder_details.R
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.BadgeType
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.DepartureArrivalUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.InfoBadgeUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.InfoBadgesUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.InfoHeaderUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.PointData
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.TrainInfoCardUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.TripInfo

class TrainInfoCardStateBuilder @Inject constructor(
    private val carTypeFormatter: CarTypeFormatter,
    private val dateFormatter: PreorderDateTimeFormatter,
) {

    /**
     * The card is built from independent parts, and the last constructor argument is always null
     * here. Every date is formatted in its own TrainDateTime's time zone.
     */
    fun buildTrainInfoCardUiState(
        orderInfo: OrderHistoryItem,
        references: StationsReferencesData,
    ): TrainInfoCardUiState {
        // The title template gets the departure and arrival city names. The subtitle pairs the
        // departure date with the passenger count, so a three-passenger order passes 3 to the
        // passengers template.
        val headerUiState = InfoHeaderUiState(
            routeFormatted = TextResource(
                R.string.pr_route_title_template,
                getCityNameByStationCode(orderInfo.departureStationCode, references),
                getCityNameByStationCode(orderInfo.arrivalStationCode, references)
            ),
            additionalInfo = nonEmptyListOf(
                PlainText(
                    dateFormatter.formatDateShortMonth(
                        orderInfo.departureDatetime.timestamp,
                        orderInfo.departureDatetime.timeZone
                    )
                ),
                TextResource(R.string.pr_route_passengers_template, orderInfo.passengersData.size)
            )
        )

        val infoBadgesUiState = InfoBadgesUiState(
            badges = buildList {
                // The train badge is always added first, which keeps the badge list non-empty for
                // toNonEmptyList. Its title holds the train number and, when present, the train
                // name as separate parts.
                add(
                    InfoBadgeUiState(
                        textParts = buildList {
                            add(PlainText(orderInfo.tripTrainNumber))
                            orderInfo.trainName?.let {
                                add(PlainText(it))
                            }
                        }.toNonEmptyList(),
                        type = BadgeType.TextOnBackgroundStyle,
                    )
                )

                // A carrier badge is added only for a non-null, non-empty carrier name, so an
                // empty string counts as no carrier.
                orderInfo.carrier.takeIf { !it.isNullOrEmpty() }?.let { carrierName ->
                    add(
                        InfoBadgeUiState(
                            textParts = nonEmptyListOf(PlainText(carrierName)),
                            type = BadgeType.TextOnBackgroundStyle
                        )
                    )
                }
            }.toNonEmptyList()
        )

        val departureArrivalUiState = DepartureArrivalUiState(
            departure = buildRoutePointData(
                orderInfo.departureDatetime,
                orderInfo.departureStationCode,
                references
            ),
            arrival = buildRoutePointData(
                orderInfo.arrivalDatetime,
                orderInfo.arrivalStationCode,
                references
            ),
            tripInfo = buildTripInfo(orderInfo),
        )

        return TrainInfoCardUiState(
            headerUiState = headerUiState,
            infoBadgesState = infoBadgesUiState,
            departureArrivalUiState = departureArrivalUiState,
            null,
        )
    }

    private fun buildRoutePointData(
        pointDateTime: TrainDateTime,
        stationCode: String,
        references: StationsReferencesData,
    ): PointData {
        return PointData(
            timeFormatted = PlainText(
                dateFormatter.formatTime(
                    timeMillis = pointDateTime.timestamp,
                    timezone = pointDateTime.timeZone,
                )
            ),
            dateFormatted = PlainText(
                dateFormatter.formatDateShortMonth(
                    dateMillis = pointDateTime.timestamp,
                    timezone = pointDateTime.timeZone,
                )
            ),
            pointDescription = buildRoutePointDescrpition(
                stationCode,
                references,
            )
        )
    }

    /**
     * Fills the description template with the station name and its city name. A null station list
     * or an unknown station yields an empty PlainText, and an unknown city leaves the city
     * argument empty.
     */
    private fun buildRoutePointDescrpition(
        stationCode: String,
        references: StationsReferencesData,
    ): TextUiModel = references.stations?.firstOrNull { station ->
        station.code == stationCode
    }?.let { station ->
        TextResource(
            R.string.pr_route_point_description_template,
            station.name,
            references.cities.firstOrNull { city -> city.code == station.cityCode }?.name.orEmpty()
        )
    } ?: PlainText("")

    /**
     * Maps a station code to its station's city name. It falls back to an empty string when the
     * station list is null or no city matches the station's city code.
     */
    private fun getCityNameByStationCode(
        stationCode: String,
        references: StationsReferencesData,
    ): String = references.stations?.firstOrNull {
        it.code == stationCode
    }?.let { station ->
        references.cities.firstOrNull { city ->
            city.code == station.cityCode
        }?.name
    } ?: ""

    /**
     * The interval formatter receives only the two raw timestamps, not their time zones.
     */
    private fun buildTripInfo(orderInfo: OrderHistoryItem): TripInfo = TripInfo(
        duration = dateFormatter.formatInterval(
            orderInfo.departureDatetime.timestamp,
            orderInfo.arrivalDatetime.timestamp
        ),
        carDetails = buildCarDetails(orderInfo),
        seatsDetails = buildSeatsData(orderInfo),
    )

    /**
     * Returns null when the order has no seats, so no car line is built. Otherwise it joins the
     * car number text (skipped when the number is empty), a comma and the formatted car type. The
     * comma depends only on the car type being present.
     */
    private fun buildCarDetails(orderInfo: OrderBase): TextUiModel? {
        return when {
            orderInfo.seatsData.isNotEmpty() -> {
                val carNumber = orderInfo.carNumber
                val carNumberUiModel = carNumber
                    .takeIf { it.isNotEmpty() }?.let {
                        TextResource(
                            R.string.pr_tickets_car_number_template,
                            orderInfo.carNumber
                        )
                    }

                val carTypeUiModel = orderInfo.carType
                    ?.let { carTypeFormatter.buildCarType(it) }
                    ?.let { PlainText(it) }

                val separator = carTypeUiModel
                    ?.let { TextResource(R.string.pr_comma_separator) }

                CompositeText(
                    *listOfNotNull(
                        carNumberUiModel, separator, carTypeUiModel,
                    ).toTypedArray(),
                )
            }
            else -> null
        }
    }

    /**
     * Folds passengers in order into one flat list of text parts, then wraps it in a single
     * CompositeText. Each passenger adds an optional separator, then its seat.
     */
    private fun buildSeatsData(
        orderInfo: OrderHistoryItem,
    ): TextUiModel {
        return orderInfo
            .passengersData
            .withIndex()
            .fold(initial = listOf<TextUiModel>()) { acc, (index, value) ->
                acc.plus(buildList {
                    // Comma between seats, "and" before the last one
                    if (!value.orderedSeat.isNullOrEmpty()) {
                        // Separators are chosen by comparing the passenger index with seatsData's
                        // last index, and only for passengers who have a seat. With three seats
                        // and three seated passengers, index 0 gets none, index 1 a comma and
                        // index 2 the "and" separator.
                        if (index > 0 && index != orderInfo.seatsData.lastIndex) {
                            add(
                                TextResource(R.string.pr_comma_separator)
                            )
                        } else if (orderInfo.seatsData.size > 1
                            && index == orderInfo.seatsData.lastIndex
                        ) {
                            add(
                                TextResource(R.string.pr_and_separator)
                            )
                        }
                    }

                    // Looks up the passenger's seat by number. Any level other than TOP maps to
                    // the bottom label. A missing seat or a null level falls through the elvis to
                    // just the seat number.
                    orderInfo
                        .seatsData
                        .firstOrNull { it.number == value.orderedSeat }
                        ?.level
                        ?.let { level ->
                            if (level == LevelType.TOP) {
                                TextResource(R.string.pr_tickets_top_level)
                            } else {
                                TextResource(R.string.pr_tickets_bottom_level)
                            }
                        }
                        ?.let { textUiModel ->
                            add(PlainText(value.orderedSeat!!))
                            add(TextResource(R.string.pr_tickets_seat_template_space))
                            add(textUiModel)
                        } ?: value.orderedSeat?.let { add(PlainText(it)) }
                })
            }.let { tripSeatsUiModels ->
                CompositeText(*tripSeatsUiModels.toTypedArray())
            }
    }
}
