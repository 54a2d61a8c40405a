/*
 * Models the offer details feature as loading, loaded with details and an expanded flag, or failed
 * with an error.
 */
package ru.torbetra.checkout.ui.feature.offer_details

import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

sealed interface OfferDetailsFeatureState {

    /**
     * Null for every state except Loaded.
     */
    val loaded: Loaded?
        get() = this as? Loaded

    data object Loading : OfferDetailsFeatureState

    data class Loaded(
        val isExpanded: Boolean,
        val offerDetails: OfferDetails,
    ) : OfferDetailsFeatureState

    @JvmInline
    value class Error(val value: GeneralError) : OfferDetailsFeatureState
}
