/*
 * Reports a tap on a transport offer card as "Offers.OfferCardTap", with parameters that depend on
 * where the card was tapped and on the offer type. buildParams starts with the product, tap zone
 * and card position, then adds the voyage number params. After that it describes either the tapped
 * variant button or, when no variant was tapped, the whole offer. The put helpers are extensions
 * on the map being built, so they add keys to that same map instead of returning new ones.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.offers

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTransportOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.solution.analytics.common.userway.events.params.TrainCarTypeUserWayParam
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.OfferVoyageNumberAppMetricaParam
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.UiElementPositionAnalyticParam
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class TransportOfferCardClickAppMetricaEvent(
    offer: TransportOffer<*, *, *, *>,
    product: Product,
    offerPosition: UiElementPositionAnalyticParam,
    voyage: TransportOffer<*, *, *, *>,
    clickArea: ClickArea,
    offerVariantPositionPair: Pair<UiElementPositionAnalyticParam, SellableTransportOfferVariant>?,
) : AbsAppMetricaEvent(
        "Offers.OfferCardTap",
        buildParams(
            offer = offer,
            product = product,
            offerPosition = offerPosition,
            voyage = voyage,
            clickArea = clickArea,
            offerVariantPositionPair = offerVariantPositionPair,
        ),
    ) {
    /**
     * Tap zones on the card. Each constant carries a ready-made AnalyticsParam, so buildParams can
     * put paramValue straight under "tapZone".
     */
    enum class ClickArea(
        override val paramValue: AnalyticsParam,
    ) : AnalyticEventParam {
        ABOUT("about".analyticsParam),
        BUTTON("button".analyticsParam),
        BACKGROUND("background".analyticsParam),
    }

    private companion object {
        /**
         * Builds a fresh mutable map on each call. Later puts overwrite earlier keys, so a voyage
         * param with a base key's name replaces it.
         */
        private fun buildParams(
            offer: TransportOffer<*, *, *, *>,
            product: Product,
            offerPosition: UiElementPositionAnalyticParam,
            voyage: TransportOffer<*, *, *, *>,
            clickArea: ClickArea,
            offerVariantPositionPair: Pair<UiElementPositionAnalyticParam, SellableTransportOfferVariant>?,
        ): MutableMap<String, AnalyticsParam> =
            mutableMapOf(
                ProductAppMetricaParam(product).paramValuePair,
                "tapZone" to clickArea.paramValue,
                "cardPosition" to offerPosition.rawValue.analyticsParam,
            ).apply {
                putAll(OfferVoyageNumberAppMetricaParam(voyage).paramsMap)
                // A tapped variant button describes the variant, otherwise the whole offer is described
                offerVariantPositionPair?.let { (position, offerVariant) ->
                    put("buttonPosition", position.rawValue.analyticsParam)
                    // The variant, not its parent offer, supplies the type-specific keys here, so
                    // a single-train variant reports its car type instead of "all".
                    putOfferVariantParams(offerVariant)
                } ?: run {
                    // Reached only when offerVariantPositionPair is null: the let block ends in a
                    // Unit-returning call, so it never hands null to the elvis.
                    putOfferParams(offer)
                }
            }

        /**
         * Describes the whole offer. An avia offer reports whether any variant has baggage, plus
         * the refund and change flags of its first variant. A train offer reports "all" as its
         * category because no single car type was chosen, and a bus offer adds nothing.
         */
        private fun MutableMap<String, AnalyticsParam>.putOfferParams(offer: TransportOffer<*, *, *, *>) {
            when (offer) {
                is AviaOffer -> {
                    put("baggage", offer.variantsWithBaggage.isNotEmpty().analyticsParam)
                    // Expects at least one variant, since first() throws NoSuchElementException on
                    // an empty list.
                    putAviaOfferVariantParams(offer.variants.first())
                }

                is TrainOffer -> put("trainCategoryType", "all".analyticsParam)
                is BusOffer -> {}
            }
        }

        /**
         * Only avia and single-train variants add keys. Multi-train and bus variants leave the map
         * with just the base, voyage and buttonPosition entries.
         */
        private fun MutableMap<String, AnalyticsParam>.putOfferVariantParams(offerVariant: SellableTransportOfferVariant) {
            when (offerVariant) {
                is AviaOfferVariant -> putAviaOfferVariantParams(offerVariant)
                is TrainOfferVariant.SingleTrain ->
                    put(
                        "trainCategoryType",
                        TrainCarTypeUserWayParam(offerVariant.carType).paramValue,
                    )

                is TrainOfferVariant.MultiTrain -> {}
                is BusOfferVariant -> {}
            }
        }

        /**
         * Sends the boolean refund and change flags as AnalyticsParam. Both the whole-offer and
         * variant paths call this, so both report the same keys.
         */
        private fun MutableMap<String, AnalyticsParam>.putAviaOfferVariantParams(offerVariant: AviaOfferVariant) {
            put("refundability", offerVariant.isRefundable.analyticsParam)
            put("changeability", offerVariant.isChangeable.analyticsParam)
        }
    }
}
