/*
 * Models a train offer whose variants can mix sellable, unsellable and hope kinds, and derives its
 * price, rating and availability answers from those variants. The rating and both cheapest-variant
 * values are computed lazily on first access and then reused for the life of the instance. The
 * preorder and notification checks first look at the cheapest exactly priced variant, so they
 * depend on that lazy value. asSellable narrows the offer to its sellable variants and returns
 * null when there are none.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TransportOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.rules.OfferRatingCalculator
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class AnyTrainOffer(
    override val id: String,
    override val variants: NonEmptyList<TrainOfferVariant<*>>,
    override val routes: Routes<TrainRoute>,
    override val warnings: List<Warning>,
) : AbsTrainOffer<TrainOfferVariant<*>>(id, variants, routes, warnings), TrainOffer<TrainOfferVariant<*>> {

    /**
     * Computed once on first read; the calculator receives this whole offer, not just its
     * variants.
     */
    override val rating: FeedbackRating? by lazy { OfferRatingCalculator.calculate(this) }

    override val cheapestSellableVariant: TransportOfferVariant<Price.Present.Exact>? by lazy {
        // Keeps only variants whose price is exact, then picks the lowest amount; null when no
        // variant has an exact price. The price check before the cast is what lets the exact
        // amount be compared.
        variants
            .mapNotNull { variant ->
                variant.takeIf { it.price is Price.Present.Exact } as? TransportOfferVariant<Price.Present.Exact>
            }
            .minByOrNull { it.price.amount }
    }

    override val cheapestVariant: TransportOfferVariant<Price.Present>? by lazy {
        // Like the exact search but accepts any present price, so it can return a variant that the
        // exact-only search skips.
        variants
            .mapNotNull { variant ->
                variant.takeIf { it.price is Price.Present } as? TransportOfferVariant<Price.Present>
            }
            .minByOrNull { it.price.amount }
    }

    override val isSellable get() = variants.any { it is SellableTrainOfferVariant }

    val hopeVariants: NonEmptyList<TrainOfferVariant.SingleTrainHope>? get() {
        // Hope variants pass through unchanged and unsellable ones are converted with asHope,
        // while both sellable-style kinds are dropped.
        val result = variants.mapNotNull {
            when (it) {
                is TrainOfferVariant.MultiTrain -> null
                is TrainOfferVariant.SingleTrain -> null
                is TrainOfferVariant.SingleTrainHope -> it
                is TrainOfferVariant.SingleTrainUnsellable -> it.asHope()
                else -> null
            }
        }
        // Gives null instead of an empty list when no variant qualifies.
        return result.toNonEmptyListOrNull()
    }

    fun getUnsellableVariants() =
        variants.filterIsInstance<TrainOfferVariant.SingleTrainUnsellable>()
            .toNonEmptyListOrNull()

    fun isPreorderAvailable(): Boolean {
        // Any exactly priced variant turns preorder off, whatever the unsellable variants report.
        return if (cheapestSellableVariant != null) {
            false
        } else {
            // Only unsellable single-train variants can enable preorder; every other kind counts
            // as false.
            variants.any {
                (it as? TrainOfferVariant.SingleTrainUnsellable)?.isPreorderAvailable() ?: false
            }
        }
    }

    fun isNotificationAvailable(): Boolean {
        // Same gating as preorder: any exactly priced variant turns notifications off.
        return if (cheapestSellableVariant != null) {
            false
        } else {
            variants.any {
                (it as? TrainOfferVariant.SingleTrainUnsellable)?.isNotificationAvailable()
                    ?: false
            }
        }
    }

    override fun asSellable(): SellableTrainOffer? {
        val sellableVariants = variants.filterIsInstance<SellableTrainOfferVariant>()
        // With no sellable variants the offer cannot be narrowed, so null is returned rather than
        // an offer with empty variants.
        val nonEmptySellableVariants = sellableVariants.toNonEmptyListOrNull() ?: return null

        return SellableTrainOffer(
            id = id,
            variants = nonEmptySellableVariants,
            routes = routes,
            warnings = warnings
        )
    }
}
