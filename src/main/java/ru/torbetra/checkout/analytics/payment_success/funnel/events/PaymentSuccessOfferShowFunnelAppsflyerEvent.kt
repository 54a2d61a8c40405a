/*
 * AppsFlyer funnel event for one paid offer: its product, destination and voyagers, with the
 * offer's revenue.
 */
package ru.torbetra.checkout.analytics.payment_success.funnel.events

import ru.torbetra.checkout.analytics.base.funnel.AbsFunnelAnalyticsEvent
import ru.torbetra.checkout.analytics.base.funnel.models.FunnelOffer
import ru.torbetra.checkout.analytics.payment_success.funnel.base.FunnelAppsflyerRevenue
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * AppsFlyer funnel event CheckoutSuccess.Offer.Show, built for each paid offer. Its map is filled
 * in order, so the revenue entries, merged last, win over any clashing key from the entries before
 * them.
 */
internal class PaymentSuccessOfferShowFunnelAppsflyerEvent(
    offer: FunnelOffer,
    revenue: FunnelAppsflyerRevenue,
) : AbsFunnelAnalyticsEvent(
    eventName = "CheckoutSuccess.Offer.Show",
    eventType = EventType.Funnel.Type.APPSFLYER,
    params = buildMap {
        put("product", offer.product.toString())
        /**
         * When the offer has no destination, the destination key is omitted rather than sent
         * empty; otherwise it carries the destination's geoId.
         */
        offer.destination?.let { put("destination", it.geoId) }
        putAll(offer.voyagers.paramsMapDetailed)
        putAll(revenue.getParamsMap())
    },
)
