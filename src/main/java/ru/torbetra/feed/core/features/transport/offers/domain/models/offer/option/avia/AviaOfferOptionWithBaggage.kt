/*
 * Models the baggage option of an air offer: while selected, the offer is narrowed to variants
 * that include baggage. It is built from an offer and re-synced by update as the offer changes.
 * applySelection toggles it, and apply then filters the variants. When every variant already
 * carries baggage, the option is forced on and cannot be changed.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

data class AviaOfferOptionWithBaggage private constructor(
    override val isSelected: Boolean,
    override val isAvailable: Boolean,
    override val isChangeable: Boolean,
    override val additionalPrice: Price.Present.Exact?
) : AviaOfferOption {

    override fun update(offer: AviaOffer): AviaOfferOptionWithBaggage {
        // Selection is sticky: once on it stays on, and it is forced on when no variant lacks
        // baggage, since there is nothing to opt out of.
        val newIsSelected: Boolean = isSelected || offer.hasVariantsWithoutBaggage.not()

        return copy(
            isSelected = newIsSelected,
            isAvailable = offer.hasBaggage,
            isChangeable = offer.hasBaggage && offer.hasVariantsWithoutBaggage,
            additionalPrice = calculateAdditionalPriceForOptionOrNull(offer, newIsSelected)
        )
    }

    private fun calculateAdditionalPriceForOptionOrNull(
        offer: AviaOffer,
        isOptionSelected: Boolean
    ): Price.Present.Exact? {
        // The surcharge is reported only while the option is off, as the cost of turning it on;
        // when selected the value is null.
        return if (isOptionSelected.not()) offer.getAdditionalPriceForBaggage() else null
    }

    override fun apply(offer: AviaOffer): AviaOffer {
        return if (this.isSelected.not()) {
            offer
        } else {
            // If no variant has baggage, the empty result becomes null and the original offer is
            // returned unchanged.
            offer.variants
                .filter { it.hasBaggage }
                .toNonEmptyListOrNull()
                ?.let { offer.copy(variants = it) }
                ?: offer
        }
    }

    override fun applySelection(isSelected: Boolean): AviaOfferOptionWithBaggage {
        return copy(isSelected = isSelected)
    }

    companion object {
        /**
         * Returns null for offers without baggage. Unlike update, the initial price is computed
         * regardless of selection.
         */
        fun createOrNull(offer: AviaOffer): AviaOfferOptionWithBaggage? {
            return if (offer.hasBaggage) {
                AviaOfferOptionWithBaggage(
                    isSelected = offer.hasVariantsWithoutBaggage.not(),
                    isAvailable = true,
                    isChangeable = offer.hasBaggage && offer.hasVariantsWithoutBaggage,
                    additionalPrice = offer.getAdditionalPriceForBaggage()
                )
            } else null
        }
    }
}
