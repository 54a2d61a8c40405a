/*
 * Holds an offer with its options and rebuilds the option list immutably when one is toggled.
 * Options are matched by runtime class, not equality, so every option sharing the clicked option's
 * class is affected. The offer itself is left untouched, and its cheapest sellable variant is
 * computed only on first access.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer

data class TransportOfferOptions<Offer : TransportOffer<*, *, *, *>, Option : TransportOfferOption<Offer>>(
    val options: List<Option>,
    val offer: Offer
) {

    val cheapestSellableVariant by lazy { offer.cheapestSellableVariant }

    fun toggleOption(offerOption: Option): TransportOfferOptions<Offer, Option> {
        return copy(
            options = options.map { option -> option.update(offerOption.javaClass) }
        )
    }

    // Flips the selection only for an available, changeable option of the given class.
    private fun Option.update(optionClass: Class<Option>): Option {
        // The receiver's own flags decide whether it flips; the clicked instance only supplies the
        // class.
        return if (this.javaClass == optionClass) {
            if (this.isAvailable && this.isChangeable) {
                this.applySelection(isSelected = isSelected.not()) as Option
            } else this
        } else this
    }
}
