/*
 * Chooses the transfers-count values the avia filter preselects. It scans every variant of every
 * offer, then keeps only candidate values that pass a per-value check against all offers.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia

import java.util.LinkedHashSet

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaTransfersCountFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.solution.foundation.extensions.collections.takeIfNotEmpty
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
class AviaTransferCountFilterInitializer @Inject constructor() : SingleAviaFilterInitializer {

    override fun initialize(offers: NonEmptyList<AviaOffer>): AviaTransfersCountFilter {
        // Each variant contributes the size of its list of per-segment transfer counts, and the
        // values are kept in first-seen order. With fewer than two distinct values, or none
        // passing the check, EMPTY is returned. For example, values {1, 2} pass the size test and
        // each is then checked.
        return offers
            .asSequence()
            .flatMap { offer -> offer.routes.map { route -> route.transfersCount } }
            .toCollection(LinkedHashSet())
            .takeIf { it.size > 1 }
            ?.filterTo(mutableSetOf()) { checkSomeOffersWillBeFiltered(it, offers) }
            ?.takeIfNotEmpty()
            ?.let {
                AviaTransfersCountFilter(
                    availableValues = it,
                )
            }
            ?: AviaTransfersCountFilter.EMPTY
    }

    /**
     * Returns true when a filter that allows only this value gives a non-null result for at least
     * one offer.
     */
    private fun checkSomeOffersWillBeFiltered(transfersCount: Int, offers: NonEmptyList<AviaOffer>): Boolean {
        val countsSet = setOf(transfersCount)
        val filter = AviaTransfersCountFilter(
            availableValues = countsSet,
            chosenValues = countsSet,
        )

        return offers.any { filter.filter(it) != null }
    }
}
