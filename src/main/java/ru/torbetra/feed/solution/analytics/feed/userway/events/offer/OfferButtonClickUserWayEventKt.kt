/*
 * Maps a sellable offer variant to the tariff_type analytics value. The when covers avia,
 * single-train, multi-train and bus variants, and whichever string it picks is lowercased before
 * being wrapped with analyticsParam.
 */
@file:JvmName("OfferButtonClickUserWayEventKt")

package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTransportOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.solution.analytics.common.userway.events.params.TrainCarTypeUserWayParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal fun SellableTransportOfferVariant.tariffType(): AnalyticsParam = when (this) {
    is AviaOfferVariant -> fareName
    is TrainOfferVariant.SingleTrain -> {
        // For a single train the car type is turned into its analytics raw value. Multi-train and
        // bus give an empty string.
        TrainCarTypeUserWayParam(carType)
            .rawValue
    }
    is TrainOfferVariant.MultiTrain, is BusOfferVariant -> ""
    else -> ""
}.lowercase().analyticsParam
