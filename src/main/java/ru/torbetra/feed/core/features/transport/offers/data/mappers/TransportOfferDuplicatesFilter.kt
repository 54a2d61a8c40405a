/*
 * Declares how newly loaded offers and their variants are merged into the existing ones, so that
 * each offer id and each variant id appears only once.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.OfferApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant.OfferVariantApiModel

interface TransportOfferDuplicatesFilter {

    fun dropDuplicateOffers(source: List<OfferApiModel>, chunk: Collection<OfferApiModel>): List<OfferApiModel>

    fun dropNonPriorityVariants(
        source: List<OfferVariantApiModel>,
        chunk: List<OfferVariantApiModel>
    ): List<OfferVariantApiModel>

}
