/*
 * Builds the share-trip sentence for a bus order. It has a plural departing phrase, the optional
 * departure date and time, and the departure place, then the same three pieces for arrival,
 * followed by a dot, a line break and the common tail. Place names use a grammatical case form
 * from GeoInfo's morphology cases when one exists, and otherwise the plain human name. The city is
 * appended when it adds information. Only the voyager count, the offer's end points and their
 * nullable date-times feed the result, and no state is kept between calls.
 */
package ru.torbetra.checkout.ui.payment_success.formatters.share_trip

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.datetime.TripDateTimeFormatter
import ru.torbetra.checkout.utils.commaText
import ru.torbetra.checkout.utils.dotText
import ru.torbetra.checkout.utils.lineBreakText
import ru.torbetra.checkout.utils.plusAssign
import ru.torbetra.checkout.utils.toText
import ru.torbetra.checkout.utils.whitespaceText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BusShareTripTextFormatter @Inject constructor(
    private val tripDateTimeFormatter: TripDateTimeFormatter,
    private val tailTextFormatter: TransportTailShareTripTextFormatter,
) {

    fun format(data: OrderPackData.TransportOffer): TextUiModel {
        return CompositeText(
            *buildList(15) {
                this += formatDepartingText(data)
                this += whitespaceText
                // When the departure date-time is null, both its text and its trailing whitespace
                // are skipped, so no doubled space appears.
                data.transportOffer.departure.dateTime?.let { dateTime ->
                    this += formatDateTimeText(dateTime)
                    this += whitespaceText
                }
                this += formatDepartureFromText(data)
                this += commaText
                this += whitespaceText
                this += formatArrivingText(data)
                this += whitespaceText
                data.transportOffer.arrival.dateTime?.let { dateTime ->
                    this += formatDateTimeText(dateTime)
                    this += whitespaceText
                }
                this += formatArrivalAtText(data)
                this += dotText
                this += lineBreakText
                this += tailTextFormatter.format()
            }.toTypedArray()
        )
    }

    private fun formatDepartingText(data: OrderPackData.TransportOffer): TextUiModel {
        return PluralTextResource(
            R.plurals.cosn_payment_success_screen_share_trip_text_bus_departing,
            data.voyagers.size,
        )
    }

    private fun formatDepartureFromText(data: OrderPackData.TransportOffer): TextUiModel {
        return CompositeText(
            TextResource(R.string.cosn_payment_success_screen_share_trip_text_bus_departure_from),
            formatPlace(
                geoInfo = data.transportOffer.departure.geoInfo,
                morphologyCase = GeoInfo.MorphologyCases::departureFromMorphologyCase,
            ),
            separator = whitespaceText,
        )
    }

    private fun formatArrivingText(data: OrderPackData.TransportOffer): TextUiModel {
        return PluralTextResource(
            R.plurals.cosn_payment_success_screen_share_trip_text_bus_arriving,
            data.voyagers.size,
        )
    }

    private fun formatArrivalAtText(data: OrderPackData.TransportOffer): TextUiModel {
        return CompositeText(
            TextResource(R.string.cosn_payment_success_screen_share_trip_text_bus_arrival_at),
            formatPlace(
                geoInfo = data.transportOffer.arrival.geoInfo,
                morphologyCase = GeoInfo.MorphologyCases::arrivalAtMorphologyCase,
            ),
            separator = whitespaceText,
        )
    }

    private fun formatDateTimeText(zonedDateTime: ZonedDateTime): TextUiModel {
        return TextResource(
            R.string.cosn_payment_success_screen_share_trip_text_bus_datetime,
            tripDateTimeFormatter.formatDateShort(zonedDateTime),
            tripDateTimeFormatter.formatTime(zonedDateTime),
        )
    }

    private fun formatPlace(
        geoInfo: GeoInfo,
        morphologyCase: GeoInfo.MorphologyCases.() -> String?,
    ): TextUiModel {
        // Falls back to humanName both when morphologyCases is null and when the chosen case
        // returns null.
        val placeName = geoInfo.morphologyCases?.morphologyCase() ?: geoInfo.humanName
        // City name is appended only when it differs from the place name
        val placeCityName = geoInfo.city
            ?.humanName
            ?.takeIf { it != geoInfo.humanName }
            ?.takeIf { it.isNotEmpty() }

        // The city check compares against humanName, not the declined placeName. So a place whose
        // humanName is "Springfield" in the city "Springfield" shows only the place, while
        // "Central Station" in "Springfield" yields its place form followed by ", Springfield".
        return if (placeCityName != null) {
            "$placeName, $placeCityName".toText()
        } else {
            placeName.toText()
        }
    }
}

/** The place after "departure from" stands in the genitive case. */
private val GeoInfo.MorphologyCases.departureFromMorphologyCase: String
    get() = genitive

/** The place after "arrival at" stands in the accusative case, as a destination. */
private val GeoInfo.MorphologyCases.arrivalAtMorphologyCase: String
    get() = accusative
