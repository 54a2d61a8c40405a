/*
 * Reads a variant's sale status from the API: no status means on sale. A partially sold or not yet
 * started status always carries a notification, which tells whether the API offers a preorder
 * action.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.group

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant.OfferVariantActionApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant.OfferVariantStatusApiModel
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariantSaleStatus
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariantSaleStatus.Closed

internal class TrainOfferVariantSaleStatusMapper @Inject constructor() {

    /**
     * Codes are compared in lower case, so "Partially_Sold" matches as well. Any code other than
     * the known ones maps to Forbidden.
     */
    fun map(
        status: OfferVariantStatusApiModel?,
        actions: List<OfferVariantActionApiModel>?,
    ): TrainOfferVariantSaleStatus {
        // Built once for both closed kinds that carry it. Preorder is available when any action's
        // type equals "preorder" ignoring case, and null actions count as none.
        val notification = Closed.Notification(
            isPreOrderAvailable = actions.orEmpty().any { it.type.equals(ACTION_PREORDER, ignoreCase = true) },
        )
        // A null status, or a status whose code is null, counts as on sale.
        return when (status?.code?.lowercase()) {
            null, STATUS_ALLOWED -> TrainOfferVariantSaleStatus.Allowed
            STATUS_PARTIALLY_SOLD -> Closed.PartiallySold(notification)
            // ZonedDateTime.parse expects ISO-8601 text with an offset. Text it rejects gives a
            // null opening date instead of an exception.
            STATUS_SALES_NOT_STARTED -> Closed.SalesNotStarted(
                notification = notification,
                salesOpeningDate = status?.salesOpeningDateTime?.let { runCatching { ZonedDateTime.parse(it) }.getOrNull() },
            )
            else -> Closed.Forbidden
        }
    }

    /**
     * Status constants are lower case to match the lowercased codes. The preorder type is matched
     * ignoring case in any event.
     */
    private companion object {
        const val STATUS_ALLOWED = "allowed"
        const val STATUS_PARTIALLY_SOLD = "partially_sold"
        const val STATUS_SALES_NOT_STARTED = "sales_not_started"
        const val ACTION_PREORDER = "preorder"
    }
}
