/*
 * Option filter that limits train offers to their sellable form, through the offer's asSellable
 * conversion.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsOptionFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer

class TrainHasPlacesFilter(
    selectedValue: Boolean? = null,
    isSupported: Boolean = false
) : AbsOptionFilter<Boolean,
    TrainOffer<*>,
    TrainHasPlacesFilter>(
    initialSelectedValue = selectedValue,
    filterName = "HasPlaces",
    isSupported = isSupported,
    selfCreator = ::TrainHasPlacesFilter
),
    TrainFilter {

    override fun filter(offer: TrainOffer<*>): TrainOffer<*>? = when {
        // The offer stays untouched only when the filter is unapplied and the selected value is
        // not true. If the selected value is true, asSellable runs even when isApplied reports
        // false.
        !isApplied && selectedValue != true -> offer
        else -> offer.asSellable()
    }

    companion object {
        val EMPTY = TrainHasPlacesFilter()
    }
}
