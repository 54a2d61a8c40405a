/*
 * Merges a newly loaded chunk of offers into the known offers by offer id. A new id is added as it
 * is. For an id that is already known, the source offer is kept and only its variants are merged
 * by dropNonPriorityVariants.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.OfferApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant.OfferVariantApiModel

class TransportOfferDuplicatesFilterImpl @Inject constructor(
) : TransportOfferDuplicatesFilter {

    override fun dropDuplicateOffers(
        source: List<OfferApiModel>,
        chunk: Collection<OfferApiModel>
    ): List<OfferApiModel> {
        // toMutableMap returns an insertion-ordered map, so source offers keep their order and new
        // ids are appended after them.
        val mutableMap = source
            .associateBy { it.id }
            .toMutableMap()

        for (chunkModel in chunk) {
            val offerId = chunkModel.id
            val sourceModel = mutableMap[chunkModel.id]
            val offerToPut = if (sourceModel == null) {
                chunkModel
            } else {
                val newVariants = dropNonPriorityVariants(
                    source = sourceModel.offerVariants,
                    chunk = chunkModel.offerVariants
                )
                sourceModel.copy(offerVariants = newVariants)
            }

            mutableMap[offerId] = offerToPut
        }

        return mutableMap.values.toList()
    }

    override fun dropNonPriorityVariants(
        source: List<OfferVariantApiModel>,
        chunk: List<OfferVariantApiModel>
    ): List<OfferVariantApiModel> {
        val newChunkIds = chunk
            .mapTo(mutableSetOf()) { it.id }
        val filteredSourceVariants = source.filter { it.id !in newChunkIds }

        // The source copy of a variant wins only with a strictly higher score: source 5 against
        // chunk 3 keeps the source copy, and equal scores keep the chunk copy.
        val filteredChunk = chunk.map { model ->
            source
                .firstOrNull { it.id == model.id }
                ?.takeIf { it.score > model.score }
                ?: model
        }

        // Source variants that do not appear in the chunk come first, followed by the chunk
        // variants in chunk order.
        return filteredSourceVariants + filteredChunk
    }
}
