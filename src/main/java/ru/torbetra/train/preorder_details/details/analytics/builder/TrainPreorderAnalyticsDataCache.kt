/*
 * Keeps one snapshot of preorder analytics data per screen scope. buildCommonAnalyticsData maps an
 * order history item into PreorderAnalyticsEventCommonData and stores it in commonAnalyticData,
 * where later event building reads it.
 */
package ru.torbetra.train.preorder_details.details.analytics.builder

import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.core.api.order.history.OrderHistoryItem

@ScreenScope
class TrainPreorderAnalyticsDataCache @Inject constructor() {

    /**
     * Null until buildCommonAnalyticsData runs; each later call replaces the previous snapshot.
     */
    internal var commonAnalyticData: PreorderAnalyticsEventCommonData? = null

    fun buildCommonAnalyticsData(orderData: OrderHistoryItem) {
        // A missing upsale or preorder upsale gives an empty status and an empty category list,
        // not null.
        commonAnalyticData = PreorderAnalyticsEventCommonData(
            orderHash = orderData.hash,
            orderStatus = orderData.upsales?.preorderUpsale?.status.orEmpty(),
            departureStationId = orderData.departureStationCode,
            arrivalStationId = orderData.arrivalStationCode,
            departureDate = createLocalDateTime(
                timestamp = orderData.departureDatetime.timestamp,
                timezone = orderData.departureDatetime.timeZone
            ),
            trainNumber = orderData.trainNumber,
            carCategories = orderData.upsales?.preorderUpsale?.accommodation?.carCategories.orEmpty(),
            amount = orderData.prices.fullPrice.amount
        )
    }

    /** The first three characters of [timezone] are skipped; the rest is parsed as a zone offset. */
    private fun createLocalDateTime(timestamp: Long, timezone: String): ZonedDateTime {
        // The timestamp is read as epoch milliseconds. ZoneOffset.of throws a DateTimeException
        // when the trimmed text is not a valid offset, and that exception leaves
        // buildCommonAnalyticsData.
        return ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(timestamp),
            ZoneOffset.of(timezone.drop(3))
        )
    }
}
