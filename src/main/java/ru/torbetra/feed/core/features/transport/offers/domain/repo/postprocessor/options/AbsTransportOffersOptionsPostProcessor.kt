/*
 * Keeps per-offer options in a repository and reapplies them as offers change. Generation builds
 * options for every offer and replaces the stored map. Later update passes refresh each stored
 * option against the new offer, apply the options to it, and write the whole map back. When an
 * update makes an option unchangeable and flips its selection, the earlier choice is cached by
 * offer id. It is restored once the option becomes changeable again.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo

@Suppress("UNCHECKED_CAST")
internal abstract class AbsTransportOffersOptionsPostProcessor<
        Offer : TransportOffer<*, *, *, *>,
        Option : TransportOfferOption<Offer>,
        SELF : AbsTransportOffersOptionsPostProcessor<Offer, Option, SELF>
        >(
    private val offersOptionsRepo: TransportOffersOptionsRepo<Offer, Option>,
    private val selfCreator: (TransportOffersOptionsRepo<Offer, Option>) -> SELF
) : TransportOffersOptionsPostProcessor<Offer, Option> {

    // Selection states remembered while an option wasn't changeable, keyed by offer id
    private val cachedUserSelection: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * The stored contents are replaced wholesale. If offers share an id, associate keeps only the
     * last one's options.
     */
    final override suspend fun generateOffersOptions(offers: List<Offer>): Map<String, TransportOfferOptions<Offer, Option>> {
        offersOptionsRepo.offersOptions = offers.associate { it.id to generateOptionsForOffer(it) }
        return offersOptionsRepo.offersOptions
    }

    /**
     * By default this gives an empty option list around the unchanged offer.
     */
    override suspend fun generateOptionsForOffer(offer: Offer): TransportOfferOptions<Offer, Option> {
        return TransportOfferOptions(listOf(), offer)
    }

    final override suspend fun updateOptions(offers: List<Offer>): Map<String, TransportOfferOptions<Offer, Option>> {
        val oldOffersOptions = offersOptionsRepo.offersOptions.toMutableMap()
        // Offers with no stored options are skipped, not added. Stored entries for offers absent
        // from this list stay as they were.
        offers.map { offer ->
            oldOffersOptions[offer.id]?.let {
                oldOffersOptions[offer.id] = updateOptions(it, offer)
            }
        }
        offersOptionsRepo.offersOptions = oldOffersOptions
        return oldOffersOptions
    }

    private fun updateOptions(
        oldOption: TransportOfferOptions<Offer, Option>,
        offer: Offer
    ): TransportOfferOptions<Offer, Option> {
        val newOptions = getProcessedOffersOptions(oldOption.options, offer)
        var newOffer = offer
        // Each option transforms the result of the previous one, so the list order decides how the
        // options stack on the offer.
        newOptions.forEach { option -> newOffer = option.apply(newOffer) }
        return oldOption.copy(options = newOptions, offer = newOffer)
    }

    private fun getProcessedOffersOptions(
        oldOptions: List<Option>,
        offer: Offer
    ): List<Option> = oldOptions.map { oldOption ->
        val newOption = oldOption.update(offer) as Option
        processSelectionChanging(offer, oldOption, newOption)
    }

    private fun processSelectionChanging(offer: Offer, oldOption: Option, newOption: Option): Option = when {
        //if changeable, apply the user's previously cached selection
        newOption.isChangeable -> cachedUserSelection[offer.id]?.let { selectionState ->
            cachedUserSelection.remove(offer.id)
            // The cache entry is removed first, so the choice is restored only once. The option is
            // updated again so the restored selection matches the current offer.
            newOption.applySelection(selectionState).update(offer) as Option
        } ?: newOption
        //if the update changed the selection state,
        //remember the previous one to restore it once the option is changeable again
        newOption.isSelected != oldOption.isSelected -> {
            // For example, if the user had selected an option and the update made it unchangeable
            // and deselected, true is cached here and applied back later.
            cachedUserSelection[offer.id] = oldOption.isSelected
            newOption
        }
        else -> newOption
    }

    /**
     * Returns the stored map as it is, with no regeneration.
     */
    override suspend fun getActualOffersOptions(): Map<String, TransportOfferOptions<Offer, Option>> =
        offersOptionsRepo.offersOptions
}
