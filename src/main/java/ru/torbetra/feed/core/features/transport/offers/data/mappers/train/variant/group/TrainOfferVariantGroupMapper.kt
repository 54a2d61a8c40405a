/*
 * Splits train variants into groups by sale status, highest priority first. A variant on sale
 * needs an exact price; one that is closed, or on sale without an exact price, goes to a closed
 * group (an exact price there counts as approximate).
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.group

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.VariantDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariantSaleStatus
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.utils.Either

internal class TrainOfferVariantGroupMapper @Inject constructor(
    private val saleStatusMapper: TrainOfferVariantSaleStatusMapper,
) {

    /**
     * Each variant lands in at most one group. The result holds at most one Allowed group and one
     * Closed group per distinct closed status, sorted by priority descending. Because
     * sortedByDescending is stable, ties keep build order: Allowed first, then closed statuses in
     * first-seen order.
     */
    @Suppress("UNCHECKED_CAST")
    fun map(variants: NonEmptyList<VariantDto<FareDto.Train, *>>): List<TrainVariantsGroupedBySaleStatus> {
        // Variants both on sale and exactly priced, in input order.
        val allowed = mutableListOf<VariantDto<FareDto.Train, Price.Present.Exact>>()
        // A linked map keeps closed statuses in the order first met, which settles ties after
        // sorting.
        val closed = linkedMapOf<TrainOfferVariantSaleStatus.Closed, MutableList<Either<VariantDto<FareDto.Train, Price.Absent>, VariantDto<FareDto.Train, Price.Present.Approximate>>>>()

        for (variant in variants) {
            val status = saleStatusMapper.map(variant.status, variant.actions)
            val price = variant.price
            // An Allowed status without an exact price is not kept as on sale; it falls through to
            // a closed group.
            if (status == TrainOfferVariantSaleStatus.Allowed && price is Price.Present.Exact) {
                allowed += variant as VariantDto<FareDto.Train, Price.Present.Exact>
                continue
            }
            // An Allowed status that gets here is filed as Forbidden. For example, an on-sale
            // variant with an approximate price joins the Forbidden group.
            val closedStatus = status as? TrainOfferVariantSaleStatus.Closed ?: TrainOfferVariantSaleStatus.Closed.Forbidden
            // Priceless variants go Left and priced ones go Right. An exact price is rebuilt as
            // Approximate with the same amount and currency in a copy with every other field
            // unchanged. Any other price kind skips the variant entirely.
            val entry = when (price) {
                Price.Absent -> Either.Left(variant as VariantDto<FareDto.Train, Price.Absent>)
                is Price.Present.Approximate -> Either.Right(variant as VariantDto<FareDto.Train, Price.Present.Approximate>)
                is Price.Present.Exact -> Either.Right(
                    VariantDto(
                        id = variant.id,
                        offerHash = variant.offerHash,
                        price = Price.Present.Approximate(price.amount, price.currency),
                        score = variant.score,
                        fares = variant.fares,
                        bookingInfo = variant.bookingInfo,
                        status = variant.status,
                        actions = variant.actions,
                        uuid = variant.uuid,
                        segmentId = variant.segmentId,
                    )
                )
                else -> continue
            }
            // Statuses equal as map keys share one list of entries.
            closed.getOrPut(closedStatus) { mutableListOf() } += entry
        }

        return buildList {
            // Empty lists add no group, so the result can be empty when every variant was skipped.
            allowed.toNonEmptyListOrNull()?.let { add(TrainVariantsGroupedBySaleStatus.Allowed(it)) }
            closed.forEach { (status, dtos) ->
                dtos.toNonEmptyListOrNull()?.let { add(TrainVariantsGroupedBySaleStatus.Closed(it, status)) }
            }
        }.sortedByDescending { it.priority }
    }
}
