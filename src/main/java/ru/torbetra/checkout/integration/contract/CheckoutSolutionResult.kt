/*
 * Lists the outcomes the checkout solution screen reports through
 * CheckoutSolutionActivityResultContract. Each case is Serializable so it can travel as an intent
 * extra.
 */
package ru.torbetra.checkout.integration.contract

import java.io.Serializable

import ru.torbetra.foundation.models.Product

sealed interface CheckoutSolutionResult : Serializable {

    class ShowHotelOrderDetails(
        val orderNumber: String,
        val orderHash: String
    ) : CheckoutSolutionResult

    class ShowTransportOrderDetails(
        val orderNumber: String,
        val orderHash: String,
        val product: Product.Transport
    ) : CheckoutSolutionResult

    /**
     * Data objects get an equals that treats deserialized copies as equal, so matches against
     * these cases still work after the trip through an intent.
     */
    data object ShowFeedOffers : CheckoutSolutionResult

    data object ShowFeedOffersAfterSuccess : CheckoutSolutionResult

    data object HasBoughtMtpSegmentOffer : CheckoutSolutionResult

    data object BuyNextMtpSegmentOffer : CheckoutSolutionResult

    data object StartNewSearch : CheckoutSolutionResult
}
