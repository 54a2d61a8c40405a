/*
 * Turns one transport's offer-loading stage into its product-selector tab item, as error, empty,
 * loading or loaded. Each path ends in toItem with the icon and transport fixed by the subclass.
 * Error and empty share formatTabTextForMtp, so a no-routes error reads the same as an empty
 * result, and the text depends on whether MTP offers exist. Loaded shows the formatted minimum
 * price and, when known, the duration of the fastest offer.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector

import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedOffersLoadingError
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.extensions.formatAsText
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedProductSelectorViewState
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.formatter.PriceFormatter

abstract class AbsFeedTransportSelectorItemBuilder(
    private val priceFormatter: PriceFormatter,
    private val durationFormatter: DurationFormatter,
    private val transportIcon: Image.Present,
    private val transport: Product.Transport,
) : FeedTransportSelectorItemBuilder {

    override fun buildError(error: TransportFeedOffersLoadingError<*, *, *, *, *, *, *>): FeedProductSelectorItem.Specific {
        // This when is an expression with no else, so every TransportOffersError case must be
        // listed here.
        val description = when (error.error) {
            // The dash string comes from the foundation R imported above, while the other texts
            // use the fully qualified solution R.
            TransportOffersError.NoDeparturePointError -> TextResource(R.string.fdfn_dash)
            TransportOffersError.NoInternetError,
            TransportOffersError.UnknownError -> {
                TextResource(ru.torbetra.feed.solution.R.string.fdsn_feed_product_selector_error)
            }
            TransportOffersError.NoRoutesForDirectionError -> {
                // A null mtpOffers list counts the same as an empty one, giving the plain
                // no-tickets text.
                formatTabTextForMtp(hasMtpOffers = !error.mtpOffers.isNullOrEmpty())
            }
        }
        return transport.toItem(
            FeedProductSelectorViewState.Error(
                secondaryText = description,
                icon = transportIcon,
            )
        )
    }

    override fun buildEmpty(hasMtpOffers: Boolean): FeedProductSelectorItem.Specific {
        return transport.toItem(
            viewState = FeedProductSelectorViewState.Empty(
                secondaryText = formatTabTextForMtp(hasMtpOffers),
                icon = transportIcon,
            )
        )
    }

    override fun buildLoading(): FeedProductSelectorItem.Specific {
        return transport.toItem(
            FeedProductSelectorViewState.Loading(
                icon = transportIcon,
            )
        )
    }

    override fun buildLoaded(offersSummary: TransportOffersSummary<*>): FeedProductSelectorItem.Specific {
        return transport.toItem(
            FeedProductSelectorViewState.Loaded(
                priceText = priceFormatter.formatAsText(offersSummary.minPrice),
                secondaryText = offersSummary.minDurationOffer?.second?.let(durationFormatter::format),
                icon = transportIcon,
            )
        )
    }

    private fun formatTabTextForMtp(hasMtpOffers: Boolean): TextUiModel {
        val id = if (hasMtpOffers) {
            ru.torbetra.feed.solution.R.string.fdsn_feed_mtp_product_selector_no_tickets
        } else {
            ru.torbetra.feed.solution.R.string.fdsn_feed_product_selector_no_tickets
        }
        return TextResource(id)
    }

    /**
     * Every item built here has isSelected set to false.
     */
    private fun Product.Transport.toItem(viewState: FeedProductSelectorViewState) =
        FeedProductSelectorItem.Specific(
            product = this,
            selectorState = viewState,
            isSelected = false,
        )
}
