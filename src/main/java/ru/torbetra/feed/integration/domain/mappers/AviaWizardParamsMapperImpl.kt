/*
 * Converts feed search parameters and a chosen avia offer into the avia module's models: a search
 * form (SearchParameters) and a ticket description (SearchedTicket). mapToSearchParameters builds
 * the departure and arrival destinations, dates, class and passenger age lists from
 * FeedSearchParams. mapToSearchedTicket turns the offer's routes into Flight objects, each built
 * from segments, airports and carriers by the private extension helpers. It then fills the price,
 * tariff flags and booking upsale from the chosen variant. Both entry points need both geo points
 * to be GeoPoint.Universal and throw ClassCastException for any other subtype. The helpers share
 * no state, except that updateCityCodes changes the Flight it is given.
 */
package ru.torbetra.feed.integration.domain.mappers

import com.google.gson.Gson
import java.util.Locale
import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.domain.models.Price
import kotlin.math.roundToInt
import kotlin.math.ceil
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import ru.torbetra.avia.core.logic.api.model.Airport
import ru.torbetra.avia.core.logic.api.model.BookingUpsale
import ru.torbetra.avia.core.logic.api.model.Carrier
import ru.torbetra.avia.core.logic.api.model.City
import ru.torbetra.avia.core.logic.api.model.Country
import ru.torbetra.avia.core.logic.api.model.Logo
import ru.torbetra.avia.core.logic.api.model.Name
import ru.torbetra.avia.core.logic.api.model.PaymentInfo
import ru.torbetra.avia.core.logic.api.model.Plane
import ru.torbetra.avia.core.logic.api.model.Rating
import ru.torbetra.avia.core.logic.api.model.WarningModel
import ru.torbetra.avia.core.logic.api.model.enums.ServiceClass
import ru.torbetra.avia.core.logic.model.AirportDestination
import ru.torbetra.avia.core.logic.model.AirportDestinationVariantGeoId
import ru.torbetra.avia.core.logic.model.Destination
import ru.torbetra.avia.core.logic.model.Flight
import ru.torbetra.avia.core.logic.model.FlightSegment
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.core.logic.model.SearchedTicket
import ru.torbetra.avia.core.logic.model.TariffFilter
import ru.torbetra.avia.core.logic.model.dto.OfferData
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BookingInfo
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.BaseTransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.AviaRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.extensions.getAviaVoyagers
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.TravelClass

/**
 * searchDataMapper turns the search params into an object that Gson serializes into searchInfo,
 * and tariffTextMapper gives the tariff text that is repeated once per flight.
 */
internal class AviaWizardParamsMapperImpl @Inject constructor(
    private val searchDataMapper: AviaSearchDataMapper,
    private val tariffTextMapper: AviaTariffTextMapper
) : AviaWizardParamsMapper {
    /**
     * Fills a fresh SearchParameters; when returnDate is null, arrivalDate stays null.
     */
    override fun mapToSearchParameters(params: FeedSearchParams): SearchParameters {
        val aviaVoyagers = params.voyagers.getAviaVoyagers()
        return SearchParameters().also {
            it.departure = (params.from as GeoPoint.Universal).createDestination()
            it.arrival = (params.to as GeoPoint.Universal).createDestination()
            it.departureDate = params.date.createDate()
            it.arrivalDate = params.returnDate?.createDate()
            it.serviceClass = params.travelClass.createServiceClass()
            // Voyagers are split into three age lists by passenger type, keeping their original
            // order; a voyager whose type matches none of the three lands in no list.
            it.adults = aviaVoyagers.filter { voyager ->
                voyager.type == PassengerType.ADULT
            }.map { voyager -> voyager.age }
            it.children = aviaVoyagers.filter { voyager ->
                voyager.type == PassengerType.CHILD
            }.map { voyager -> voyager.age }
            it.infants = aviaVoyagers.filter { voyager ->
                voyager.type == PassengerType.INFANT
            }.map { voyager -> voyager.age }
        }
    }

    /**
     * Builds a Joda DateTime at 00:00 of the same calendar day in Joda's default time zone, so the
     * 5th of a month becomes midnight on the 5th, whatever the device zone.
     */
    private fun LocalDate.createDate(): DateTime = DateTime(year, monthValue, dayOfMonth, 0, 0)

    /**
     * aviaId fills both the airport's cityId and the city's id, so the airport carries no id of
     * its own; cityName becomes only the nominative form of the name.
     */
    private fun GeoPoint.Universal.createDestination(): Destination {
        return Destination().also {
            it.airport = Airport().apply {
                cityId = aviaId
            }
            it.city = City().apply {
                id = aviaId
                name = Name(nominative = cityName)
            }
        }
    }

    /**
     * A one-to-one mapping; because the when is exhaustive over the enum, adding a TravelClass
     * value stops this from compiling until a branch is added.
     */
    private fun TravelClass.createServiceClass(): ServiceClass {
        return when (this) {
            TravelClass.ECONOMY -> ServiceClass.ECONOMY
            TravelClass.BUSINESS -> ServiceClass.BUSINESS
            TravelClass.FIRST -> ServiceClass.FIRST
        }
    }

    /**
     * Flights are built before the tariff texts because the size of that list depends on whether
     * arrivalFlight was set; offer.carriers and offer.routes must be non-empty, since first()
     * throws NoSuchElementException otherwise.
     */
    override fun mapToSearchedTicket(
        params: FeedSearchParams,
        offer: AviaOffer,
        offerVariant: AviaOfferVariant,
        warnings: Set<Warning>
    ): SearchedTicket {
        return SearchedTicket().also { searchedTicket ->
            searchedTicket.uniqueId = offer.id
            searchedTicket.searchInfo = Gson().toJson(searchDataMapper.map(params))
            searchedTicket.charter = offer.isCharter
            searchedTicket.direct = offer.isDirect()
            searchedTicket.isMultiPnr = offer.hasSeparateTickets
            searchedTicket.usedHubTransfers = offer.hasSeparateTickets
            searchedTicket.carrier = offer.carriers.first()
                .createCarrier()
            searchedTicket.routes = offer.routes.map { it.id }
            // Warnings passed in by the caller come first, then the offer's own; any duplicate
            // between the two sets is kept.
            searchedTicket.warnings = warnings.map { it.createWarningModel() } +
                offer.warnings.map { it.createWarningModel() }
            // The city codes come from the search params, not the offer, and these casts throw if
            // either point is not GeoPoint.Universal.
            val departureCityCode = (params.from as GeoPoint.Universal).cityCode
            val arrivalCityCode = (params.to as GeoPoint.Universal).cityCode
            // The first route is the outbound flight and the second, if present, the return, with
            // its codes swapped: searching from A to B gives an outbound A to B and a return B to
            // A. Routes past the second are ignored.
            searchedTicket.departureFlight = offer.routes.first().createFlight()
                .updateCityCodes(departureCityCode, arrivalCityCode)
            searchedTicket.arrivalFlight = offer.routes.getOrNull(1)?.createFlight()
                ?.updateCityCodes(arrivalCityCode, departureCityCode)
            searchedTicket.offerId = offerVariant.offerHash.adjustOfferHash()
            searchedTicket.price = PaymentInfo().apply {
                // Rounds up to whole units, e.g. 4999.2 becomes 5000, and that same integer fills
                // fullPrice, while unroundedFullPrice keeps the exact amount.
                price = ceil(offerVariant.price.amount).toInt()
                fullPrice = price
                unroundedFullPrice = offerVariant.price.amount.toFloat()
                currencyCode = offerVariant.price.currency.currencyCode
                // currencyHuman simply repeats the currency code.
                currencyHuman = currencyCode
                serviceClass = params.travelClass.createServiceClass()
                paymentMethods = listOf("cardonline")
            }
            searchedTicket.tariffFilter = TariffFilter().apply {
                change = offerVariant.isChangeable
                refund = offerVariant.isRefundable
                luggage = offerVariant.hasBaggage
            }
            val tariffText = tariffTextMapper.map(offerVariant)
            // One tariff text per flight: two identical entries for a round trip and one when
            // there is no return flight.
            searchedTicket.tariffOptionsTexts = if (searchedTicket.arrivalFlight != null) {
                listOf(tariffText, tariffText)
            } else {
                listOf(tariffText)
            }
            searchedTicket.seatsCount = offerVariant.seatsCount
            // A null bookingInfo leaves bookingUpsale null.
            searchedTicket.bookingUpsale = offerVariant.bookingInfo?.createBookingUpsale()
        }
    }

    // Capitalizes the first letter of every escaped JSON key in the offer hash
    private fun String.adjustOfferHash(): String =
        replace("\"([^\"]+?)\\\\\"\\s*:".toRegex()) {
            "\"" + it.groupValues[1].replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString()
            } + "\\\":"
        }

    /**
     * Changes the flight in place and returns it for chaining. Only the first segment's departure
     * city and the last segment's arrival city get new codes, so transfer cities keep theirs. An
     * empty segment list throws.
     */
    private fun Flight.updateCityCodes(departureCode: String, arrivalCode: String): Flight {
        segments.first().departurePoint.city.code = departureCode
        segments.last().arrivalPoint.city.code = arrivalCode
        return this
    }

    /**
     * code is left empty, one logo URL fills all four Logo slots, and a missing url or logo gives
     * nulls.
     */
    private fun TransportCarrier.Avia.createCarrier(): Carrier {
        return Carrier().also {
            it.id = id
            it.name = Name(name)
            it.code = ""
            it.url = url?.value
            it.logo = Logo(
                logoUrl?.value,
                logoUrl?.value,
                logoUrl?.value,
                logoUrl?.value
            )
            // The single feedback rating is copied into all five Rating fields; without a rating
            // the carrier's rating is null.
            it.rating = feedbackRating?.value?.let { feedbackRatingValue ->
                val ratingFloat = feedbackRatingValue.value.toFloat()
                Rating(
                    ratingFloat,
                    ratingFloat,
                    ratingFloat,
                    ratingFloat,
                    ratingFloat,
                )
            }
        }
    }

    private fun Warning.createWarningModel(): WarningModel {
        return WarningModel().also {
            // the feed's warning has a title only
            it.title = title
        }
    }

    /**
     * A missing duration becomes 0 minutes. OfferData receives the carriers of every segment
     * flattened into one list in segment order, so a carrier that appears on several segments is
     * listed more than once.
     */
    private fun AviaRoute.createFlight(): Flight {
        return Flight(
            id,
            duration?.toMinutes() ?: 0L,
            thisTransportSegments.map { it.createSegment() },
            hasSeparateTickets,
            OfferData(thisTransportSegments.map { segment ->
                segment.carriers.map {
                    it.createCarrier()
                }
            }.flatten())
        )
    }

    /**
     * Any tech stop sets the flag to true, and the duration is cut down to whole minutes.
     */
    private fun Segment.Avia.createSegment(): FlightSegment {
        return FlightSegment(
            departurePoint.createAirportDestination(),
            departurePoint.terminal,
            departureDateTime.createTime(),
            arrivalPoint.createAirportDestination(),
            arrivalPoint.terminal,
            arrivalDateTime.createTime(),
            voyage.number,
            carriers.createCarrier(BaseTransportCarrier.Type.OPERATING),
            carriers.createCarrier(BaseTransportCarrier.Type.MARKETING),
            voyage.techStops.isNotEmpty(),
            duration.toMinutes().toInt(),
            vehicle.createPlane(),
        )
    }

    /**
     * Takes the first carrier of the requested type and throws NoSuchElementException when none
     * exists, so every segment needs both an operating and a marketing carrier.
     */
    private fun List<TransportCarrier.Avia>.createCarrier(type: BaseTransportCarrier.Type): Carrier =
        first { it.type == type }.createCarrier()

    /**
     * Numeric ids become strings, every code is left empty, and airportsCount is fixed at 1.
     */
    private fun Point.Airport.createAirportDestination(): AirportDestination {
        return AirportDestinationVariantGeoId().also { airportDestination ->
            airportDestination.airport = Airport().also {
                it.id = this.id.toString()
                it.code = ""
                it.name = Name(
                    this.name.nominative,
                    this.name.accusative,
                )
                it.cityId = this.city.id.toString()
            }
            airportDestination.city = City().also {
                it.id = this.city.id.toString()
                it.code = ""
                it.name = Name(
                    this.city.name.nominative,
                    this.city.name.accusative,
                )
                it.countryId = this.city.countryId.toString()
                it.airportsCount = 1
            }
            airportDestination.country = Country().also {
                // When the point has no country, the id falls back to the city's countryId and the
                // names fall back to empty strings.
                it.id = (this.country?.id ?: this.city.countryId).toString()
                it.name = Name(
                    this.country?.name?.nominative ?: "",
                    this.country?.name?.accusative ?: ""
                )
                it.code = ""
            }
        }
    }

    /**
     * A null plane maps to a null Plane, which leaves the segment without aircraft data.
     */
    private fun Vehicle.Plane?.createPlane(): Plane? {
        if (this == null) {
            return null
        }
        return Plane().also {
            it.id = id
            it.name = name
        }
    }

    /**
     * Keeps both the instant and the zone. The threeten id "Z" for UTC is passed to Joda as "UTC",
     * while other zone ids go through unchanged.
     */
    private fun ZonedDateTime.createTime() =
        DateTime(
            this.toInstant().toEpochMilli(),
            DateTimeZone.forID(if (zone.id == "Z") "UTC" else zone.id)
        )

    /**
     * The rounded amount is multiplied by 100, e.g. 350 becomes 35000, and 100 is also passed as
     * the Currency's second argument; the time limit is the same instant expressed in UTC.
     */
    private val Price.Present.roundedAmount: Int get() = amount.roundToInt()

    private fun BookingInfo.createBookingUpsale(): BookingUpsale {
        return BookingUpsale().also { bookingUpsale ->
            bookingUpsale.price = BookingUpsale.Price(
                price.roundedAmount * 100,
                BookingUpsale.Currency(price.currency.currencyCode, 100)
            )
            bookingUpsale.utcTimeLimit = DateTime(
                validUntilDateTime.toInstant().toEpochMilli(),
                DateTimeZone.UTC
            )
        }
    }
}
