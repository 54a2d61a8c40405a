/*
 * Builds TrainWizardScreenArguments from the feed search parameters and a chosen train offer.
 * Segments come from the offer's first route: one for a direct trip and two for a trip with a
 * change. Each segment gets a departure time moved into the departure point's railway time zone
 * and a display name. Voyager types are translated to tariff types, and a car type string is
 * preselected only in a narrow case. City names and train ids come from the search points.
 */
package ru.torbetra.feed.integration.domain.mappers

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.extensions.trainVoyagers
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.entity.PassengerWithTariffType
import ru.torbetra.train.wizard.TrainWizardScreenArguments
import ru.torbetra.train.wizard.TrainWizardScreenArguments.SegmentData
import ru.torbetra.train.wizard.mappers.TrainWizardDateTimeMapper

@ScreenScope
internal class TrainWizardScreenArgumentsMapper @Inject constructor(
    private val dateTimeMapper: TrainWizardDateTimeMapper,
) {

    /**
     * Both from and to must be GeoPoint.Universal; a null from or any other point type makes the
     * casts throw. The wizard is told it comes from the feed, not from a push.
     */
    fun map(
        params: FeedSearchParams,
        offer: SellableTrainOffer,
        offerVariant: SellableTrainOfferVariant?,
    ) = TrainWizardScreenArguments(
        segments = buildSegments(offer),
        passengers = mapPassengers(params),
        preselectedCarType = mapPreselectedCarType(offerVariant, offer),
        departureName = (params.from as GeoPoint.Universal).cityName,
        arrivalName = params.to.cityName,
        departureCode = (params.from as GeoPoint.Universal).trainId,
        arrivalCode = (params.to as GeoPoint.Universal).trainId,
        isFromNewFeed = true,
        isFromPush = false,
    )

    private fun mapPassengers(
        params: FeedSearchParams,
    ): List<PassengerWithTariffType> {
        // Each train voyager becomes one passenger in the same order; a CHILD younger than 5 gets
        // the BABY tariff, e.g. age 4 maps to BABY and age 5 to CHILD, while INFANT is always BABY
        // and ADULT is FULL.
        return params.voyagers.trainVoyagers.map { voyager ->
            PassengerWithTariffType(
                /* type = */ when (voyager.type) {
                    PassengerType.ADULT -> PassengerTariffType.FULL
                    PassengerType.CHILD -> if (voyager.age < 5) PassengerTariffType.BABY else PassengerTariffType.CHILD
                    PassengerType.INFANT -> PassengerTariffType.BABY
                }
            )
        }
    }

    /**
     * A car type is chosen only when a variant is given, the offer has more than one variant and
     * the variant is a SingleTrain; in every other case the initial value is returned.
     * Non-MultiTrain variants of other types reach the else branch and throw
     * NoWhenBranchMatchedException.
     */
    private fun mapPreselectedCarType(
        offerVariant: SellableTrainOfferVariant?,
        offer: SellableTrainOffer,
    ): String {
        var preselectedCarType = ""

        if (offerVariant != null) {
            if (offer.variants.size > 1) {
                if (offerVariant !is TrainOfferVariant.MultiTrain) {
                    preselectedCarType = when (offerVariant) {
                        is TrainOfferVariant.SingleTrain -> createCarType(offerVariant.carType)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
        return preselectedCarType
    }

    /**
     * Needs a non-empty routes list whose first entry is a TrainRoute with train segments; a
     * direct offer yields only the source segment, any other offer yields source then destination,
     * matching the order used for the change item.
     */
    private fun buildSegments(offer: SellableTrainOffer): List<SegmentData> {
        val route = offer.routes.first()
        return if (offer.isDirect()) {
            listOf(buildSegment(route.sourceSegment as Segment.Train))
        } else {
            listOf(
                buildSegment(route.sourceSegment as Segment.Train),
                buildSegment(route.destinationSegment as Segment.Train),
            )
        }
    }

    /**
     * The start time is the departure moved into the railway time zone by
     * adjustDepartureDateTimeFromSegment before TrainWizardDateTimeMapper converts it.
     */
    private fun buildSegment(segment: Segment.Train): SegmentData {
        return SegmentData(
            departureStationCode = segment.departurePoint.code,
            arrivalStationCode = segment.arrivalPoint.code,
            departureDatetime = dateTimeMapper.map(adjustDepartureDateTimeFromSegment(segment)),
            trainName = mapTrainName(segment),
            trainNumber = segment.trainNumber,
        )
    }

    /**
     * Keeps the same instant but changes the wall-clock reading, e.g. 12:00 at UTC+5 becomes 10:00
     * when the railway zone is UTC+3.
     */
    private fun adjustDepartureDateTimeFromSegment(departureSegment: Segment.Train): ZonedDateTime {
        return departureSegment.departureDateTime.withZoneSameInstant(departureSegment.departurePoint.railwayTimezoneId)
    }

    private fun mapTrainName(segment: Segment.Train): String {
        // Null entries are dropped and an empty train name counts as absent, so number 123 with
        // name Express gives "123, «Express»", and with no name just "123".
        return listOfNotNull(segment.trainNumber, segment.trainName?.takeIf { it.isNotEmpty() }?.let { "«$it»" }).joinToString(
            separator = ", ",
        )
    }

    /**
     * The when covers every CarType with no else branch, so adding a CarType breaks compilation
     * until it is mapped here.
     */
    private fun createCarType(rzdType: Voyage.TrainTrip.Car.CarType): String {
        return when (rzdType) {
            Voyage.TrainTrip.Car.CarType.SHARED -> TYPE_COMMON
            Voyage.TrainTrip.Car.CarType.SEDENTARY -> TYPE_SEDENTARY
            Voyage.TrainTrip.Car.CarType.PLAZCARD -> TYPE_PLAZCARD
            Voyage.TrainTrip.Car.CarType.COUPE -> TYPE_COUPE
            Voyage.TrainTrip.Car.CarType.SV -> TYPE_LUX
            Voyage.TrainTrip.Car.CarType.LUX -> TYPE_SOFT
        }
    }

    /**
     * String codes returned by createCarType as the preselected car type.
     */
    private companion object {
        const val TYPE_COMMON = "common"
        const val TYPE_SEDENTARY = "sedentary"
        const val TYPE_PLAZCARD = "plazcard"
        const val TYPE_COUPE = "coupe"
        const val TYPE_LUX = "lux"
        const val TYPE_SOFT = "soft"
    }
}
