/*
 * Builds the sales_start_date analytics parameter for an unsellable train variant whose sales have
 * not opened yet. The private constructor forces callers through createOrNull. That method takes
 * the closed reason from a hope variant, or the closed status from an unsellable one. It produces
 * a parameter only when that reason is SalesNotStarted and carries an opening date. The stored
 * date is formatted in the Moscow zone when paramValuePair is read.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params

import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainHopeVariantSalesClosedReason
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariantSaleStatus
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.UnsellableTrainOfferVariant
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.ZonedDateTimeAnalyticParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

@JvmInline
value class TrainOfferVariantSalesStartDateUserWayParam private constructor(
    private val salesOpeningDate: ZonedDateTime
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = Pair("sales_start_date", ZonedDateTimeAnalyticParam(salesOpeningDate).valueInMoscowZone)

    companion object {
        // Returns null instead of a parameter with no value, so callers attach sales_start_date
        // only when a date is known; a PartiallySold reason and a null opening date both give
        // null.
        fun createOrNull(offerVariant: UnsellableTrainOfferVariant): TrainOfferVariantSalesStartDateUserWayParam? {
            return when (offerVariant) {
                is TrainOfferVariant.SingleTrainHope -> createSalesStartDateOrNull(offerVariant.salesClosedReason)
                is TrainOfferVariant.SingleTrainUnsellable -> createSalesStartDateOrNull(offerVariant.salesClosed)
            }
        }

        private fun createSalesStartDateOrNull(
            reason: TrainHopeVariantSalesClosedReason
        ): TrainOfferVariantSalesStartDateUserWayParam? {
            return when (reason) {
                TrainHopeVariantSalesClosedReason.PartiallySold -> null
                is TrainHopeVariantSalesClosedReason.SalesNotStarted ->
                    reason.salesOpeningDate?.let { TrainOfferVariantSalesStartDateUserWayParam(it) }
            }
        }

        private fun createSalesStartDateOrNull(
            status: TrainOfferVariantSaleStatus.Closed
        ): TrainOfferVariantSalesStartDateUserWayParam? {
            // Unlike the overload for the sealed reason, this is a negated type check, so every
            // Closed subtype other than SalesNotStarted gives null, even though card_category
            // reports those subtypes as not_open_sales.
            return if (status !is TrainOfferVariantSaleStatus.Closed.SalesNotStarted) {
                null
            } else {
                status.salesOpeningDate?.let { TrainOfferVariantSalesStartDateUserWayParam(it) }
            }
        }
    }
}
