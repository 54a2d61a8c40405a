/*
 * Produces the short lines describing an offer. For transport these are a trip date, the voyager
 * count and, for planes only, the travel class. For accommodation they are the stay's date range
 * and a guest count. The trip date format depends on the offer kind: one-way shows a single date,
 * round trip a range, and complex a single date or a range.
 */
package ru.torbetra.checkout.ui.base.builder.offer

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.checkout.core.domain.models.offer.accommodation.Accommodation
import ru.torbetra.checkout.core.domain.models.offer.transport.Transport
import ru.torbetra.checkout.core.domain.models.offer.transport.TransportOffer
import ru.torbetra.checkout.ui.base.formatters.datetime.ShortDateRangeFormatter
import ru.torbetra.checkout.ui.base.formatters.offer.transport.OfferVoyagersFormatter
import ru.torbetra.checkout.utils.isSameDay
import ru.torbetra.checkout.utils.plusAssign
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OfferDescriptionTextsBuilder @Inject constructor(
    private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    private val shortDateRangeFormatter: ShortDateRangeFormatter,
    private val voyagersFormatter: OfferVoyagersFormatter
) {

    /**
     * The order of the plusAssign calls fixes the order of the lines: date, voyagers, then class.
     * The date and class elements can be null when the offer lacks that data.
     */
    fun buildForTransport(
        transportOffer: TransportOffer,
        voyagersCount: Int
    ): ImmutableList<TextUiModel> =
        buildImmutableList {
            // Each helper returns null if any dateTime it needs is missing.
            plusAssign(
                element = when (transportOffer) {
                    is TransportOffer.OneWay -> buildOneWayTripDate(transportOffer)
                    is TransportOffer.RoundTrip -> buildRoundTripDate(transportOffer)
                    is TransportOffer.Complex -> buildComplexTripDate(transportOffer)
                }
            )
            plusAssign(
                element = voyagersFormatter.formatForTransport(
                    voyagersCount
                )
            )
            // Only planes contribute a class line. It is lowercased, so "ECONOMY" becomes
            // "economy", and it is null when travelClass is absent.
            plusAssign(
                element = when (transportOffer.transportType) {
                    Transport.Type.PLANE -> transportOffer.travelClass?.lowercase()?.toText()
                    // Ground transport adds no class. Listing every type without else means a new
                    // Transport.Type must be handled here before this compiles.
                    Transport.Type.TRAIN -> null
                    Transport.Type.BUS -> null
                    Transport.Type.ELECTRIC_TRAIN -> null
                }
            )
        }

    /**
     * Always exactly two non-null lines: the check-in to check-out range, then the hotel-style
     * guest count.
     */
    fun buildForAccommodation(
        accommodation: Accommodation,
        voyagersCount: Int
    ): ImmutableList<TextUiModel> =
        persistentListOf(
            shortDateRangeFormatter.format(
                start = accommodation.checkInDateTime,
                end = accommodation.checkOutDateTime
            ),
            voyagersFormatter.formatForHotel(
                voyagersCount
            )
        )

    /**
     * Null when the departure time is unknown; otherwise a single short-month date.
     */
    private fun buildOneWayTripDate(transportOffer: TransportOffer.OneWay): TextUiModel? =
        transportOffer.departure.dateTime
            ?.let { departure ->
                threeLetterMonthDateFormatter.format(departure, false).toText()
            }

    /**
     * The range runs from the outbound departure to the return departure, not the return arrival.
     * Both times must be present, or the result is null.
     */
    private fun buildRoundTripDate(transportOffer: TransportOffer.RoundTrip): TextUiModel? =
        transportOffer.forwardUserRoute.departure.dateTime?.let { departureDateTimeTo ->
            transportOffer.backwardUserRoute.departure.dateTime?.let { departureDateTimeFrom ->
                shortDateRangeFormatter
                    .format(
                        start = departureDateTimeTo,
                        end = departureDateTimeFrom
                    )
            }
        }

    /**
     * Uses the whole offer's departure and arrival. A same-day trip is shown as one date, like a
     * one-way trip, while leaving in the evening and arriving after midnight gives a range. A
     * missing time on either end gives null.
     */
    private fun buildComplexTripDate(transportOffer: TransportOffer.Complex): TextUiModel? =
        transportOffer.departure.dateTime?.let { departureDateTime ->
            transportOffer.arrival.dateTime?.let { arrivalDateTime ->
                when (isSameDay(day1 = arrivalDateTime, day2 = departureDateTime)) {
                    true -> threeLetterMonthDateFormatter.format(departureDateTime, false).toText()
                    false -> shortDateRangeFormatter.format(
                        start = departureDateTime,
                        end = arrivalDateTime
                    )
                }

            }
        }

}
