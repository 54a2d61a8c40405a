/*
 * Holds the order fields that preorder analytics events share; TrainPreorderAnalyticsDataCache
 * fills it from an order history item, and amount stays null when the price lacks one.
 */
package ru.torbetra.train.preorder_details.details.analytics.builder

import org.threeten.bp.ZonedDateTime
import ru.torbetra.train.core.api.common.WagonType

internal class PreorderAnalyticsEventCommonData(
    val orderHash: String,
    val orderStatus: String,
    val departureStationId: String,
    val arrivalStationId: String,
    val departureDate: ZonedDateTime,
    val trainNumber: String,
    val carCategories: List<WagonType>,
    val amount: Double?
)
