/*
 * Builds the parts of a domain segment that every transport shares from a transport offers API
 * response, and leaves the transport-specific parts to subclasses. createSegmentProperties finds
 * the segment by id in the common info. It then resolves the departure and arrival points,
 * vehicle, voyage and carriers from the transport model and the common info, parses both
 * date-times and packs the result into SegmentProperties.Default. Points, voyages, segments and
 * carriers must exist: if one is missing, requireNotNull throws IllegalArgumentException naming
 * the id. A vehicle, a carrier list or feedback may be absent. Subclasses implement the abstract
 * map hooks that turn raw API values into their own domain types.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers

import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CarrierElementApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CarrierValueApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CityApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CountryApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.FeedbackApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.Location as LocationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.NameApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.City
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Country
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Location
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Name
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentProperties
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.BaseTransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.models.nonEmptyOrNull

import timber.log.Timber

/**
 * SegmentArrivalDateTime lets each subclass pick the arrival date-time type, bounded by
 * ZonedDateTime, that mapSegmentArrivalDateTime returns. zonedDateTimeParser is used here only for
 * the departure time.
 */
internal abstract class SegmentMapperImpl<
        ApiPoint : Any,
        ApiVehicle : Any,
        ApiVoyage : Any,
        ApiSegmentConditions : Any,
        DomainOffer : Any,
        DomainVariant : Any,
        DomainRoute : TransportRoute<*>,
        DomainPoint : Point,
        DomainCarrier : TransportCarrier,
        DomainSegment : Segment<DomainPoint, DomainVehicle, DomainVoyage, *, DomainCarrier>,
        DomainVehicle : Vehicle?,
        DomainVoyage : Voyage,
        DomainSegmentConditions : SegmentConditions,
        DomainFare : FareDto<DomainSegment, DomainSegmentConditions>,
        SegmentArrivalDateTime : ZonedDateTime,
        >(
    private val zonedDateTimeParser: ZonedDateTimeParser,
) : SegmentMapper<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainSegment> {

    /**
     * Copies each case form field by field without validation, as a helper for subclass mappers.
     */
    @JvmName("mapNameReceiver")
    protected fun NameApiModel.mapName(): Name = mapName(this)

    @JvmName("mapCityReceiver")
    protected fun CityApiModel.mapCity(): City = mapCity(this)

    @JvmName("mapLocationReceiver")
    protected fun LocationApiModel.mapLocation(): Location = mapLocation(this)

    @JvmName("mapFeedbackReceiver")
    protected fun FeedbackApiModel.mapFeedback(): FeedbackRating? = mapFeedback(this)

    protected fun mapName(name: NameApiModel): Name {
        return Name(
            accusative = name.accusative,
            dative = name.dative,
            genitive = name.genitive,
            instrumental = name.instrumental,
            nominative = name.nominative,
            prepositional = name.prepositional,
        )
    }

    protected fun mapCity(city: CityApiModel): City {
        return City(
            id = city.id,
            countryId = city.countryId,
            aviaGeoId = city.aviaGeoId,
            busGeoId = city.busGeoId,
            name = mapName(city.name),
        )
    }

    /**
     * The id comes from the caller, because only the name is read from CountryApiModel.
     */
    protected fun mapCountry(countryId: Int, country: CountryApiModel): Country {
        return Country(id = countryId, name = mapName(country.name))
    }

    protected fun mapLocation(location: LocationApiModel): Location {
        return Location(
            latitude = location.latitude,
            longitude = location.longitude,
        )
    }

    /**
     * Delegates to FeedbackRating.createOrNull, so the result may be null; callers get null rather
     * than an exception for feedback it does not accept.
     */
    protected fun mapFeedback(feedback: FeedbackApiModel): FeedbackRating? {
        return FeedbackRating.createOrNull(value = feedback.rating, reviewsCount = feedback.reviewCount)
    }

    protected fun createSegmentProperties(
        segmentId: SegmentId,
        transport: TransportApiModel<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions>,
        commonInfo: CommonTransportOffersInfoApiModel
    ): SegmentProperties<DomainPoint, DomainVehicle, DomainVoyage, SegmentArrivalDateTime, DomainCarrier> {
        // Every later lookup reads this segment model, so a segment id that is missing from
        // commonInfo.segments stops the whole mapping here with IllegalArgumentException.
        val segmentApiModel = requireNotNull(commonInfo.segments[segmentId]) {
            "Segment with id=$segmentId not found"
        }

        // Departure and arrival are resolved the same way, each with its own terminal string,
        // which may be null.
        val departurePoint = createPoint(
            pointId = segmentApiModel.departureGeoPointId,
            terminal = segmentApiModel.departureTerminal,
            transport = transport,
            commonInfo = commonInfo,
        )

        val arrivalPoint = createPoint(
            pointId = segmentApiModel.arrivalGeoPointId,
            terminal = segmentApiModel.arrivalTerminal,
            transport = transport,
            commonInfo = commonInfo,
        )

        // A missing vehicle is tolerated, but a missing voyage throws inside createVoyage.
        val vehicle = createVehicle(segmentApiModel.vehicleId, transport)
        val voyage = createVoyage(segmentApiModel.voyageNumber, transport)

        // A null carrier list becomes an empty list, so such a segment maps with no carriers; each
        // listed carrier must exist in commonInfo.carriers or createCarrier throws.
        val carriers = segmentApiModel.carriers
            .orEmpty()
            .map { createCarrier(it, transport, commonInfo) }

        // The subclass parses the raw, possibly null arrival string, while departure always goes
        // through the shared parser.
        val segmentArrivalDateTime = mapSegmentArrivalDateTime(segmentApiModel.arrivalDateTime)
        val departureDateTime = zonedDateTimeParser.parse(segmentApiModel.departureDateTime)

        // The output id is taken from the segment model itself, not from the segmentId key used
        // for the lookup.
        return SegmentProperties.Default(
            id = segmentApiModel.id,
            voyage = voyage,
            vehicle = vehicle,
            departurePoint = departurePoint,
            arrivalPoint = arrivalPoint,
            carriers = carriers,
            departureDateTime = departureDateTime,
            arrivalDateTime = segmentArrivalDateTime,
        )
    }

    /**
     * Throws IllegalArgumentException when the point is absent, then passes the raw point, the
     * original Int id and the terminal to mapPoint.
     */
    private fun createPoint(
        pointId: GeoPointId,
        terminal: String,
        transport: TransportApiModel<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions>,
        commonInfo: CommonTransportOffersInfoApiModel,
    ): DomainPoint {
        // Points are keyed by the string form of the geo point id
        val point = requireNotNull(transport.points[pointId.toString()]) {
            "ApiPoint with id=$pointId not found"
        }
        return mapPoint(
            pointId = pointId,
            point = point,
            terminal = terminal,
            commonInfo = commonInfo,
        )
    }

    /**
     * Open so that subclasses can change how a voyage is resolved. The default requires the voyage
     * to exist and looks up feedback under the same voyage number, passing null to mapVoyage when
     * there is none.
     */
    protected open fun createVoyage(
        voyageNumber: VoyageId,
        transport: TransportApiModel<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions>,
    ): DomainVoyage {
        val voyage = requireNotNull(transport.voyages[voyageNumber]) {
            "Voyage with id=$voyageNumber not found"
        }
        return mapVoyage(
            voyage = voyage,
            feedback = transport.feedback[voyageNumber],
            voyageNumber = voyageNumber,
        )
    }

    /**
     * Unlike points and voyages, a null vehicles map or a missing entry is not an error:
     * mapVehicle receives null, and where the transport's segment allows it, returns null.
     */
    private fun createVehicle(
        vehicleId: VehicleId,
        transport: TransportApiModel<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions>,
    ): DomainVehicle {
        val vehicle = transport.vehicles?.get(vehicleId)
        return mapVehicle(vehicleId, vehicle)
    }

    /**
     * Combines the carrier reference stored on the segment with the carrier details from
     * commonInfo and with any feedback stored under the same carrier id in transport.feedback.
     */
    private fun createCarrier(
        carrierElement: CarrierElementApiModel,
        transport: TransportApiModel<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions>,
        commonInfo: CommonTransportOffersInfoApiModel,
    ): DomainCarrier {
        val carrierApiModel = requireNotNull(commonInfo.carriers[carrierElement.id]) {
            "Carrier with id=${carrierElement.id} not found"
        }
        val feedback = transport.feedback[carrierElement.id]?.let(::mapFeedback)

        val baseCarrier = BaseTransportCarrier.Default(
            id = carrierElement.id,
            name = carrierApiModel.name,
            type = when (val carrierType = carrierElement.type.lowercase()) {
                // The type is lowercased before matching, so both "Marketing" and "MARKETING" map
                // to MARKETING.
                MARKETING_TYPE -> BaseTransportCarrier.Type.MARKETING
                OPERATING_TYPE -> BaseTransportCarrier.Type.OPERATING
                else -> {
                    // An unknown type does not stop mapping: a warning is logged and the carrier
                    // falls back to OPERATING.
                    Timber.w(
                        "Failed to parse carrier type: $carrierType; " +
                            "Fallback to `operating`"
                    )
                    BaseTransportCarrier.Type.OPERATING
                }
            },
            url = carrierApiModel.url?.nonEmptyOrNull,
            feedbackRating = feedback,
        )

        // The subclass receives the base carrier together with both raw API models to build its
        // own carrier type.
        return mapCarrier(
            carrier = carrierApiModel,
            carrierElement = carrierElement,
            baseCarrier = baseCarrier,
        )
    }

    /**
     * Receives the raw arrival string, which may be null; the subclass decides how null or
     * unparsable values are handled.
     */
    abstract fun mapSegmentArrivalDateTime(dateTimeString: String): SegmentArrivalDateTime

    /**
     * Receives the Int geo point id rather than the string key used for the lookup.
     */
    abstract fun mapPoint(
        pointId: GeoPointId,
        point: ApiPoint,
        terminal: String,
        commonInfo: CommonTransportOffersInfoApiModel,
    ): DomainPoint

    /**
     * vehicle is null when transport.vehicles is null or has no entry for vehicleId.
     */
    abstract fun mapVehicle(vehicleId: String, vehicle: ApiVehicle?): DomainVehicle

    /**
     * feedback is null when transport.feedback has no entry under the voyage number.
     */
    abstract fun mapVoyage(voyage: ApiVoyage, feedback: FeedbackApiModel?, voyageNumber: String): DomainVoyage

    abstract fun mapCarrier(
        carrier: CarrierValueApiModel,
        carrierElement: CarrierElementApiModel,
        baseCarrier: BaseTransportCarrier,
    ): DomainCarrier

    /**
     * These must stay lowercase because they are compared with the lowercased carrier type.
     */
    private companion object {
        const val MARKETING_TYPE = "marketing"
        const val OPERATING_TYPE = "operating"
    }
}
