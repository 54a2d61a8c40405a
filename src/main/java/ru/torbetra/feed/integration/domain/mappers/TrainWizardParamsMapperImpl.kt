/*
 * Implements TrainWizardParamsMapper by handing the change item and the screen arguments to their
 * own mappers and building the schedule request here. The schedule invoke result wraps a request
 * derived from the search parameters and the offer's first route, together with
 * default-constructed response and references.
 */
package ru.torbetra.feed.integration.domain.mappers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData
import ru.torbetra.train.core.api.schedule.ScheduleRequest
import ru.torbetra.train.core.api.schedule.ScheduleResponse
import ru.torbetra.train.core.api.schedule.item.change.ChangeItem
import ru.torbetra.train.wizard.TrainWizardScreenArguments

internal class TrainWizardParamsMapperImpl @Inject constructor(
    private val changeItemMapper: TrainWizardChangeItemMapper,
    private val screenArgumentsMapper: TrainWizardScreenArgumentsMapper,
    private val travelDateRequestFormatter: TravelDateRequestFormatter,
) : TrainWizardParamsMapper {

    override fun mapToChangeItem(offer: SellableTrainOffer): ChangeItem? = changeItemMapper.mapToChangeItem(offer)

    /**
     * Only the request carries data from the offer; response and references are fresh default
     * instances.
     */
    override fun mapToScheduleInvokeResult(
        params: FeedSearchParams,
        offer: SellableTrainOffer,
    ): InvokeResult<ScheduleRequest, ScheduleResponse, ScheduleReferencesData> = InvokeResult(
        /* request = */ mapToScheduleRequest(params, offer),
        /* data = */ ScheduleResponse(),
        /* references = */ ScheduleReferencesData(),
    )

    override fun mapToScreenArguments(
        params: FeedSearchParams,
        offer: SellableTrainOffer,
        offerVariant: SellableTrainOfferVariant?,
    ) = screenArgumentsMapper.map(params, offer, offerVariant)

    private fun mapToScheduleRequest(
        params: FeedSearchParams,
        offer: SellableTrainOffer,
    ): ScheduleRequest {
        // Requires the first route to be a TrainRoute whose source and destination segments run
        // between stations; other point types make the casts throw.
        val route = offer.routes.first()
        // With monthValue 3 the calendar gets month index 2, and the yyyy-MM-dd pattern prints it
        // back as 03.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Calendar.getInstance starts at the current moment; only year, month and day are
        // overwritten, and the pattern keeps only those fields, so the time of day never reaches
        // the request.
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based
        calendar.set(params.date.year, params.date.monthValue - 1, params.date.dayOfMonth)
        // The departure code is read from the source segment and the arrival code from the
        // destination segment, while the city names come from the search parameters, where from
        // may be null.
        return ScheduleRequest(
            /* departureName = */ params.from?.cityName,
            /* arrivalName = */ params.to.cityName,
            /* departureNumber = */ route.sourceSegment.departurePoint.let { it as Point.Station }.code,
            /* arrivalNumber = */ route.destinationSegment.arrivalPoint.let { it as Point.Station }.code,
            /* date = */ dateFormat.format(calendar.time),
            /* timeFrom = */ null,
            /* timeTo = */ null,
        )
    }
}
