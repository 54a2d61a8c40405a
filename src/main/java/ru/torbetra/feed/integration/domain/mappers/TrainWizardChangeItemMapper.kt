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
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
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
        if (offer.isDirect) return null
        // Assumes a non-empty routes list whose first entry is a TrainRoute with train segments at
        // both ends; otherwise first() or a cast throws.
        val route = offer.routes.first() as TrainRoute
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

        return ChangeItem(
            transferTimeInSecond = transferTimeSeconds,
            travelTimeInSecond = totalDurationSeconds,
            sourceSegment = toPttChangeSegment(sourceSegment),
            destinationSegment = toPttChangeSegment(destinationSegment),
            type = TrainItemData.TrainScheduleItemViewType.NOT_SURE_TICKETS,
        )
    }

    /**
     * Each segment carries its own travel time in seconds and its point codes, while the price is
     * always 0.0 in "rub".
     */
    private fun toPttChangeSegment(trainSegment: Segment.Train) = ChangeSegment(
        hash = "",
        trainNumber = trainSegment.voyage.number,
        travelTimeInSecond = trainSegment.duration.seconds.toInt(),
        departurePointCode = trainSegment.departurePoint.code,
        arrivalPointCode = trainSegment.arrivalPoint.code,
        departureDateTime = dateTimeMapper.map(trainSegment.departureDateTime),
        arrivalDateTime = dateTimeMapper.map(trainSegment.arrivalDateTime),
        price = Price(0.0, "rub"),
    )
}
