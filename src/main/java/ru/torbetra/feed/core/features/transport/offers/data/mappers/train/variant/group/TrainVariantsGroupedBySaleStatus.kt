/*
 * Groups train variants by sale status: an allowed group holds only exact-priced variants, and a
 * closed group holds variants whose price is absent or approximate. Each group gets a numeric
 * priority from its status, so groups can be ranked.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.group

import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.VariantDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariantSaleStatus
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.utils.Either

internal sealed class TrainVariantsGroupedBySaleStatus(
    open val status: TrainOfferVariantSaleStatus,
) {

    // Rank of the sale status: allowed is highest, forbidden is lowest.
    val priority: Int
        get() = when (status) {
            // Ranks step by factors of ten, so sorting by descending priority orders allowed, then
            // partially sold, then not started, then forbidden; 1000 beats 100.
            TrainOfferVariantSaleStatus.Allowed -> 1000
            is TrainOfferVariantSaleStatus.Closed.PartiallySold -> 100
            is TrainOfferVariantSaleStatus.Closed.SalesNotStarted -> 10
            TrainOfferVariantSaleStatus.Closed.Forbidden -> 1
        }

    // Groups of the same class are equal when their statuses share a priority.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check comes first, so this method never counts an allowed group equal to a
        // closed one, even at equal priority.
        if (javaClass != other?.javaClass) return false

        other as TrainVariantsGroupedBySaleStatus

        return priority == other.priority
    }

    /**
     * Hashes the same priority that equals compares, so equal groups hash alike.
     */
    override fun hashCode(): Int = priority

    data class Allowed(
        val variantDtos: NonEmptyList<VariantDto<FareDto.Train, Price.Present.Exact>>,
    ) : TrainVariantsGroupedBySaleStatus(TrainOfferVariantSaleStatus.Allowed)

    /**
     * Each variant is Left when it has no price and Right when its price is approximate. The
     * status override passes the same value to the parent constructor.
     */
    data class Closed(
        val variantDtos: NonEmptyList<Either<VariantDto<FareDto.Train, Price.Absent>, VariantDto<FareDto.Train, Price.Present.Approximate>>>,
        override val status: TrainOfferVariantSaleStatus.Closed,
    ) : TrainVariantsGroupedBySaleStatus(status)
}
