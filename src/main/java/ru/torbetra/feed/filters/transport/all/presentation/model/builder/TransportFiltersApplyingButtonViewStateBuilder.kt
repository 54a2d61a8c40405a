/*
 * Turns the current filtered offers into the state of the filters' apply button. When no offers
 * remain, the button is disabled and shows an empty-results title. Otherwise it is enabled, its
 * title counts the offers and its description shows the cheapest sellable price. Callers pass the
 * resource ids, so each transport type supplies its own wording.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.cheapestSellableOfferPrice
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.transport.all.presentation.model.state.TransportFiltersScreenViewState.FiltersApplyingButtonState
import ru.torbetra.feed.solution.foundation.extensions.format
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import javax.inject.Inject

@ScreenScope
internal open class TransportFiltersApplyingButtonViewStateBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter
) {

    fun build(
        offers: NonEmptyList<TransportOffer<*, *, *, *>>?,
        @PluralsRes nonEmptyOffersCountPluralRes: Int,
        @StringRes emptyOffersStringRes: Int,
    ): FiltersApplyingButtonState {
        // A null list stands for zero matching offers, since a NonEmptyList cannot hold none, so
        // the state is built as disabled with the caller's empty title.
        if (offers == null) {
            return FiltersApplyingButtonState(
                primaryText = TextResource(emptyOffersStringRes),
                secondaryText = TextResource(R.string.fdfs_filters_applying_button_empty_offers_desc),
                isEnabled = false
            )
        }

        // The size is passed twice: once to choose the plural form and once as the number inserted
        // into that form, so 5 offers picks the form for 5 and prints 5.
        val primaryText = PluralTextResource(
            nonEmptyOffersCountPluralRes,
            offers.size,
            offers.size
        )
        val secondaryText = TextResource(
            R.string.fdfs_filters_applying_button_min_price_from,
            formatMinPrice(offers)
        )

        return FiltersApplyingButtonState(
            primaryText = primaryText,
            secondaryText = secondaryText,
            isEnabled = true
        )
    }

    /**
     * Protected and open so that subclasses can change how the minimum price is rendered. When no
     * offer has a sellable price, it falls back to an empty string instead of null, so the
     * description resource is always built.
     */
    protected open fun formatMinPrice(offers: NonEmptyList<TransportOffer<*, *, *, *>>): String {
        return offers.cheapestSellableOfferPrice()?.let(priceFormatter::format) ?: ""
    }
}
