/*
 * Turns an unsellable train offer variant into the card_category analytics parameter, which says
 * why its sales are closed. Reading paramValuePair dispatches on the variant kind. A hope variant
 * maps its salesClosedReason, while an unsellable one maps its salesClosed status. Both paths end
 * in either no_seats or not_open_sales.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainHopeVariantSalesClosedReason
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariantSaleStatus
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.UnsellableTrainOfferVariant
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class TrainOfferVariantSalesClosedReasonUserWayParam(
    private val offerVariant: UnsellableTrainOfferVariant
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = Pair("card_category", getClosedSalesReasonAnalyticParam())

    /**
     * This when has no else branch, so it compiles only while UnsellableTrainOfferVariant has
     * exactly these two subtypes; adding a subtype forces a decision here.
     */
    private fun getClosedSalesReasonAnalyticParam(): AnalyticsParam =
        when (offerVariant) {
            is TrainOfferVariant.SingleTrainHope -> analyticParam(offerVariant.salesClosedReason)
            is TrainOfferVariant.SingleTrainUnsellable -> closedAnalyticParam(offerVariant.salesClosed)
        }

    private fun analyticParam(reason: TrainHopeVariantSalesClosedReason): AnalyticsParam =
        when (reason) {
            is TrainHopeVariantSalesClosedReason.PartiallySold -> "no_seats"
            is TrainHopeVariantSalesClosedReason.SalesNotStarted -> "not_open_sales"
        }.getAnalyticsParam()

    /**
     * Only PartiallySold counts as no_seats, and every other Closed subtype falls into
     * not_open_sales, including subtypes added later.
     */
    private fun closedAnalyticParam(closed: TrainOfferVariantSaleStatus.Closed): AnalyticsParam =
        when (closed) {
            is TrainOfferVariantSaleStatus.Closed.PartiallySold -> "no_seats"
            else -> "not_open_sales"
        }.getAnalyticsParam()
}
