/*
 * Turns a train offer with one change into a ChangeItem for the train wizard. The first route's
 * two train segments become ChangeSegments, and the wait between them and the whole route duration
 * are given in seconds. Direct offers yield null, so callers must handle a missing item. Segment
 * date-times go through the injected TrainWizardDateTimeMapper.
 */
package ru.torbetra.feed.integration.domain.mappers

import javax.inject.Inject
import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTrainOffer
import ru.torbetra.core.ext.JsonExt
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.api.schedule.item.TrainItemData
import ru.torbetra.train.core.api.schedule.item.change.ChangeItem
import ru.torbetra.train.core.api.schedule.item.change.ChangeSegment
import ru.torbetra.train.wizard.mappers.TrainWizardDateTimeMapper

@ScreenScope
internal class TrainWizardChangeItemMapper @Inject constructor(
    private val dateTimeMapper: TrainWizardDateTimeMapper,
) {

    fun mapToChangeItem(offer: SellableTrainOffer): ChangeItem? {
        if (offer.isDirect()) return null
        // Assumes a non-empty routes list whose first entry is a TrainRoute with train segments at
        // both ends; otherwise first() or a cast throws.
        val route = offer.routes.first()
        val sourceSegment = route.sourceSegment as Segment.Train
        val destinationSegment = route.destinationSegment as Segment.Train

        // The transfer is the wait between arriving on the first train and leaving on the second,
        // e.g. arrival at 10:00 and departure at 11:30 give 5400 seconds.
        val transferTimeSeconds =
            Duration
                .between(sourceSegment.arrivalDateTime, destinationSegment.departureDateTime)
                .seconds
                .toInt()

        // A route without a duration reports 0 seconds rather than failing.
        val totalDurationSeconds = route.duration?.seconds?.toInt() ?: 0

        // The wizard's ChangeItem is a Gson model with no constructor for these fields, and it is
        // handed to the wizard as JSON anyway, so it is built from its fields' JSON names.
        return JsonExt.GSON.fromJson(
            JsonExt.GSON.toJsonTree(
                mapOf(
                    "changeTime" to transferTimeSeconds,
                    "travelTime" to totalDurationSeconds,
                    "firstSegment" to toPttChangeSegment(sourceSegment),
                    "secondSegment" to toPttChangeSegment(destinationSegment),
                    "viewType" to TrainItemData.TrainScheduleItemViewType.NOT_SURE_TICKETS,
                )
            ),
            ChangeItem::class.java,
        )
    }

    /**
     * Each segment carries its own travel time in seconds and its point codes, while the price is
     * always 0.0 in "rub".
     */
    private fun toPttChangeSegment(trainSegment: Segment.Train): ChangeSegment = JsonExt.GSON.fromJson(
        JsonExt.GSON.toJsonTree(
            mapOf(
                "trainHash" to "",
                "trainNumber" to trainSegment.voyage.number,
                "travelTimeSeconds" to trainSegment.duration.seconds.toInt(),
                "departureStationCode" to trainSegment.departurePoint.code,
                "arrivalStationCode" to trainSegment.arrivalPoint.code,
                "departureDatetime" to dateTimeMapper.map(trainSegment.departureDateTime),
                "arrivalDatetime" to dateTimeMapper.map(trainSegment.arrivalDateTime),
                "approximatePrice" to Price(0.0, "rub"),
            )
        ),
        ChangeSegment::class.java,
    )
}
