/*
 * Picks at most three avia offers to highlight and labels each with a recommendation, and runs
 * only while the A/B campaign flag is on. getAvailableRecommendations classifies the results as
 * only direct, only with transfers or mixed, then chooses four recommendations with priorities
 * 1000, 100, 10 and 1. groupByRecommendation puts every offer into each group whose test it
 * passes; groups are ordered by descending priority, and each group is sorted by its
 * recommendation's comparator. chooseBestOfferForEachRecommendation takes the head of every group,
 * skipping offers already used and relabelling the CHEAP pick from the active filters. The result
 * is then cut to three entries.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation

import java.util.TreeMap
import java.util.TreeSet

import javax.inject.Inject

import org.threeten.bp.Duration

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportOfferRouteTimeHours
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendationWithPriority
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOfferComparators
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOfferComparators
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary
import ru.torbetra.foundation.ext.collection.take
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

class AviaOfferRecommendationsPostProcessorImpl @Inject constructor(
    abCampaignsManager: SolutionAbCampaignsManager
) : AbsTransportOfferRecommendationsPostProcessor<AviaOffer, AviaOfferRecommendation, AviaOffersSummary, AviaFilters>(
    { abCampaignsManager.isAviaRecommendationsEnabled() }
) {

    // Cap passed to take on the final map, whose entries follow insertion order, highest-priority
    // group first.
    private val MAX_RECOMMENDED_OFFERS = 3

    // Inclusive bounds of 1 h 30 min to 4 h, handed to isAllTransfersUnderDuration when testing
    // CHEAP_WITH_CONVENIENT_TRANSFERS.
    private val shortTransferDurationRange = Duration.ofHours(1).plusMinutes(30)..Duration.ofHours(4)

    // Orders by cheapest sellable variant, then by the morning-or-early-departure ordering, then
    // by shorter total route duration as the last tie-breaker. These comparators back TreeSets, so
    // two offers equal on all three keys count as one element and only the first one added is
    // kept.
    private val baseOfferComparator: Comparator<AviaOffer> =
        TransportOfferComparators.sellableVariantPrice<AviaOffer>()
            .then(TransportOfferComparators.morningOrEarlyDeparture<AviaOffer>())
            .then(TransportOfferComparators.totalRoutesDuration<AviaOffer>())

    // Built for every value of AviaOfferRecommendation, so getValue in groupByRecommendation
    // cannot miss. The when has no else branch, so a new recommendation value needs its own
    // comparator here.
    private val recommendationToOfferComparator: Map<AviaOfferRecommendation, Comparator<AviaOffer>> =
        AviaOfferRecommendation.valuesSet.associateWith { recommendation ->
            when (recommendation) {
                // The composite labels are never grouped directly, since they are assigned only by
                // relabelling CHEAP. They still need an entry so the map covers every value.
                AviaOfferRecommendation.CHEAP,
                AviaOfferRecommendation.CHEAP_DIRECT,
                AviaOfferRecommendation.CHEAP_EARLY_DEPARTURE,
                AviaOfferRecommendation.CHEAP_DIRECT_WITH_BAGGAGE,
                AviaOfferRecommendation.CHEAP_DIRECT_REFUNDABLE,
                AviaOfferRecommendation.CHEAP_WITH_BAGGAGE_REFUNDABLE -> baseOfferComparator

                // Ranks by the baggage variants' price instead of the cheapest sellable one, so
                // the group head is the offer whose baggage variant price ranks first.
                AviaOfferRecommendation.CHEAP_WITH_BAGGAGE -> {
                    AviaOfferComparators.baggageVariantsPrice()
                        .then(TransportOfferComparators.morningOrEarlyDeparture<AviaOffer>())
                        .then(TransportOfferComparators.totalRoutesDuration<AviaOffer>())
                }

                AviaOfferRecommendation.CHEAP_REFUNDABLE -> {
                    AviaOfferComparators.refundableVariantsPrice()
                        .then(TransportOfferComparators.morningOrEarlyDeparture<AviaOffer>())
                        .then(TransportOfferComparators.totalRoutesDuration<AviaOffer>())
                }

                // Price plays no part here: the head is the offer with the shortest total
                // duration, with ties broken by departure time.
                AviaOfferRecommendation.FAST -> {
                    TransportOfferComparators.totalRoutesDuration<AviaOffer>()
                        .then(TransportOfferComparators.morningOrEarlyDeparture<AviaOffer>())
                }

                // Fewest transfers win before price. For example, a one-transfer offer at a higher
                // price still ranks above a cheaper two-transfer offer.
                AviaOfferRecommendation.CHEAP_WITH_CONVENIENT_TRANSFERS -> {
                    TransportOfferComparators.transfersCount<AviaOffer>()
                        .then(TransportOfferComparators.sellableVariantPrice<AviaOffer>())
                        .then(TransportOfferComparators.morningOrEarlyDeparture<AviaOffer>())
                        .then(TransportOfferComparators.totalRoutesDuration<AviaOffer>())
                }
            }
        }

    // The steps must run in this order: the available set decides which groups exist, grouping
    // decides each group's head, and only the chosen heads are capped.
    override fun generateRecommendations(
        offers: NonEmptyList<AviaOffer>,
        summary: AviaOffersSummary?,
        filters: AviaFilters
    ): Map<String, TransportOfferRecommendationWithPriority<AviaOfferRecommendation>> = offers
        .groupByRecommendation(getAvailableRecommendations(offers))
        .chooseBestOfferForEachRecommendation(
            filters = filters
        )
        .take(MAX_RECOMMENDED_OFFERS)

    /**
     * Groups offers by recommendation, ordered by descending priority; offers of each group
     * are sorted by the comparator of the recommendation.
     */
    private fun NonEmptyList<AviaOffer>.groupByRecommendation(
        availableRecommendations: Set<TransportOfferRecommendationWithPriority<AviaOfferRecommendation>>
    ): Map<TransportOfferRecommendationWithPriority<AviaOfferRecommendation>, Set<AviaOffer>> {
        // Keys are compared only by priority, so two recommendations with the same priority would
        // share one slot. Every set from getAvailableRecommendations uses the distinct priorities
        // 1000, 100, 10 and 1. Iteration starts at the highest priority, which
        // chooseBestOfferForEachRecommendation relies on.
        val recommendationsToOffers = TreeMap<TransportOfferRecommendationWithPriority<AviaOfferRecommendation>, MutableSet<AviaOffer>>(
            compareByDescending<TransportOfferRecommendationWithPriority<AviaOfferRecommendation>> { it.priority }
        )

        // An offer may join several groups; for example, a direct offer with baggage lands in
        // CHEAP, in CHEAP_WITH_BAGGAGE and in any other available group whose test it passes.
        for (offer in this) {
            val offerRecommendations = pickSuitableRecommendations(offer, availableRecommendations)

            offerRecommendations.forEach { recommendationWithPriority ->
                val offersSortedSet = recommendationsToOffers[recommendationWithPriority]
                    ?: TreeSet<AviaOffer>(recommendationToOfferComparator.getValue(recommendationWithPriority.recommendation))

                offersSortedSet.add(offer)
                // The put is needed when the set was just created for this group; for an existing
                // set it rewrites the same reference.
                recommendationsToOffers[recommendationWithPriority] = offersSortedSet
            }
        }

        return recommendationsToOffers
    }

    private fun pickSuitableRecommendations(
        offer: AviaOffer,
        availableRecommendations: Set<TransportOfferRecommendationWithPriority<AviaOfferRecommendation>>
    ): Set<TransportOfferRecommendationWithPriority<AviaOfferRecommendation>> = buildSet {
        availableRecommendations.forEach { recommendationWithPriority ->
            val recommendation = recommendationWithPriority.recommendation

            val suitable = when (recommendation) {
                // Accepts every offer, and CHEAP is in every available set, so the grouped map
                // always holds at least this entry.
                AviaOfferRecommendation.CHEAP -> true

                AviaOfferRecommendation.CHEAP_DIRECT -> offer.isDirect()

                // исключаем ночные пересадки и пересадки с изменениме точки отправления, они не с удобные
                AviaOfferRecommendation.CHEAP_WITH_CONVENIENT_TRANSFERS -> {
                    // Direct offers never qualify; only offers with transfers that pass all three
                    // route checks do.
                    offer.isDirect().not()
                            && offer.routes.hasNightTransfer.not()
                            && offer.routes.hasNextDeparturePointChange.not()
                            && offer.routes.isAllTransfersUnderDuration(shortTransferDurationRange)
                }

                AviaOfferRecommendation.CHEAP_EARLY_DEPARTURE -> {
                    // Only the first segment of the forward route is checked, so the departure
                    // time of a return leg does not matter.
                    val departureTime = offer.routes.forward.sourceSegment.departureDateTime.toLocalTime()
                    val morningTimeRange = TransportOfferRouteTimeHours.MORNING.timeRange
                    departureTime in morningTimeRange
                }

                AviaOfferRecommendation.CHEAP_WITH_BAGGAGE -> offer.hasBaggage

                AviaOfferRecommendation.CHEAP_REFUNDABLE -> offer.isRefundable

                // Also accepts every offer, so its comparator alone decides which offer heads the
                // group.
                AviaOfferRecommendation.FAST -> true

                // составные рекомендации получаются только из CHEAP по выбранным фильтрам
                AviaOfferRecommendation.CHEAP_DIRECT_WITH_BAGGAGE,
                AviaOfferRecommendation.CHEAP_DIRECT_REFUNDABLE,
                AviaOfferRecommendation.CHEAP_WITH_BAGGAGE_REFUNDABLE -> false
            }

            if (suitable) add(recommendationWithPriority)
        }
    }

    private fun Map<TransportOfferRecommendationWithPriority<AviaOfferRecommendation>, Set<AviaOffer>>.chooseBestOfferForEachRecommendation(
        filters: AviaFilters
    ): Map<String, TransportOfferRecommendationWithPriority<AviaOfferRecommendation>> = buildMap {
        // CHEAP with priority 1000 is in every available set and accepts every offer, so this
        // first entry is always the CHEAP group headed by the best offer under the base
        // comparator.
        val entry = this@chooseBestOfferForEachRecommendation.entries.first()
        val firstElement = resolveFirstElementWithSelectedFilters(
            recommendationWithPriority = entry.key,
            offer = entry.value.first(),
            filters = filters
        )
        // Inserted first so that its id is already in keys when the loop below reaches the same
        // CHEAP entry again and skips it. This keeps the relabelled version.
        put(firstElement.first, firstElement.second)

        // Only each group's head is considered. If the head is already used, the group contributes
        // nothing rather than falling back to its next offer, so the map can hold fewer entries
        // than there are groups. Example: when one offer heads both CHEAP and CHEAP_WITH_BAGGAGE,
        // the baggage group is dropped.
        this@chooseBestOfferForEachRecommendation.entries.forEach { (recommendationWithPriority, offers) ->
            val offer = offers.first().takeIf { keys.contains(it.id).not() } ?: return@forEach
            put(offer.id, recommendationWithPriority)
        }
    }

    // Only a CHEAP pick is relabelled, and it gets priority Int.MAX_VALUE, above every group
    // priority. The offer itself is passed through as given, and the new label comes solely from
    // the filters.
    private fun resolveFirstElementWithSelectedFilters(
        recommendationWithPriority: TransportOfferRecommendationWithPriority<AviaOfferRecommendation>,
        offer: AviaOffer,
        filters: AviaFilters
    ): Pair<String, TransportOfferRecommendationWithPriority<AviaOfferRecommendation>> {
        return when (recommendationWithPriority.recommendation) {
            AviaOfferRecommendation.CHEAP -> {
                val isDirectsApplied = filters.transfersCount.chosenValues.contains(0) // выбраны прямые маршруты
                val isBaggageApplied = filters.baggage.isApplied
                val isRefundableApplied = filters.refundability.isApplied

                // меняем рекоммендацию в соответсвии с параметрами, что указаны в фильтрах
                offer.id to TransportOfferRecommendationWithPriority(
                    priority = Int.MAX_VALUE,
                    recommendation = when {
                        // Pairs of filters are tested before single filters, in this order. So
                        // with direct, baggage and refundable all applied, the label is
                        // CHEAP_DIRECT_WITH_BAGGAGE.
                        isDirectsApplied && isBaggageApplied -> AviaOfferRecommendation.CHEAP_DIRECT_WITH_BAGGAGE
                        isDirectsApplied && isRefundableApplied -> AviaOfferRecommendation.CHEAP_DIRECT_REFUNDABLE
                        isRefundableApplied && isBaggageApplied -> AviaOfferRecommendation.CHEAP_WITH_BAGGAGE_REFUNDABLE
                        isDirectsApplied -> AviaOfferRecommendation.CHEAP_DIRECT
                        isBaggageApplied -> AviaOfferRecommendation.CHEAP_WITH_BAGGAGE
                        isRefundableApplied -> AviaOfferRecommendation.CHEAP_REFUNDABLE
                        else -> recommendationWithPriority.recommendation
                    }
                )
            }

            else -> offer.id to recommendationWithPriority
        }
    }

    // Always returns four recommendations: CHEAP at 1000, plus three route-dependent ones at 100,
    // 10 and 1.
    private fun getAvailableRecommendations(
        offers: NonEmptyList<AviaOffer>
    ): Set<TransportOfferRecommendationWithPriority<AviaOfferRecommendation>> {
        fun withPriority(
            priority: Int,
            recommendation: AviaOfferRecommendation
        ) = TransportOfferRecommendationWithPriority(
            priority = priority,
            recommendation = recommendation
        )

        val (type, cheapestOffer) = determineRouteTypeAndCheapestOffer(offers)

        return when (type) {
            RouteType.MIXED -> {
                // When the cheapest offer is direct, the set matches the ONLY_DIRECT case. When it
                // has transfers, CHEAP_DIRECT and CHEAP_WITH_CONVENIENT_TRANSFERS are offered as
                // alternatives to it.
                when (cheapestOffer.isDirect()) {
                    true -> setOf(
                        withPriority(
                            priority = 1000,
                            recommendation = AviaOfferRecommendation.CHEAP
                        ),
                        withPriority(
                            priority = 100,
                            recommendation = AviaOfferRecommendation.CHEAP_WITH_BAGGAGE
                        ),
                        withPriority(
                            priority = 10,
                            recommendation = AviaOfferRecommendation.CHEAP_REFUNDABLE
                        ),
                        withPriority(
                            priority = 1,
                            recommendation = AviaOfferRecommendation.CHEAP_EARLY_DEPARTURE
                        )
                    )

                    false -> setOf(
                        withPriority(
                            priority = 1000,
                            recommendation = AviaOfferRecommendation.CHEAP
                        ),
                        withPriority(
                            priority = 100,
                            recommendation = AviaOfferRecommendation.CHEAP_DIRECT
                        ),
                        withPriority(
                            priority = 10,
                            recommendation = AviaOfferRecommendation.CHEAP_WITH_CONVENIENT_TRANSFERS
                        ),
                        withPriority(
                            priority = 1,
                            recommendation = AviaOfferRecommendation.CHEAP_WITH_BAGGAGE
                        )
                    )
                }
            }

            // With no direct offers, CHEAP_DIRECT could never match, so convenient transfers and
            // FAST take the slots instead.
            RouteType.ONLY_TRANSFERS -> {
                setOf(
                    withPriority(
                        priority = 1000,
                        recommendation = AviaOfferRecommendation.CHEAP
                    ),
                    withPriority(
                        priority = 100,
                        recommendation = AviaOfferRecommendation.CHEAP_WITH_CONVENIENT_TRANSFERS
                    ),
                    withPriority(
                        priority = 10,
                        recommendation = AviaOfferRecommendation.CHEAP_WITH_BAGGAGE
                    ),
                    withPriority(
                        priority = 1,
                        recommendation = AviaOfferRecommendation.FAST
                    )
                )
            }

            RouteType.ONLY_DIRECT -> {
                setOf(
                    withPriority(
                        priority = 1000,
                        recommendation = AviaOfferRecommendation.CHEAP
                    ),
                    withPriority(
                        priority = 100,
                        recommendation = AviaOfferRecommendation.CHEAP_WITH_BAGGAGE
                    ),
                    withPriority(
                        priority = 10,
                        recommendation = AviaOfferRecommendation.CHEAP_REFUNDABLE
                    ),
                    withPriority(
                        priority = 1,
                        recommendation = AviaOfferRecommendation.CHEAP_EARLY_DEPARTURE
                    )
                )
            }
        }
    }

    private fun determineRouteTypeAndCheapestOffer(
        offers: NonEmptyList<AviaOffer>
    ): Pair<RouteType, AviaOffer> {
        // NonEmptyList guarantees a first element, and the strict less-than keeps the earliest
        // offer among equally priced ones.
        var cheapestOffer = offers.first()
        val routesVariants: MutableMap<Boolean, Int> = mutableMapOf()
        offers.forEach { offer ->
            if (offer.cheapestSellableVariant.price.amount < cheapestOffer.cheapestSellableVariant.price.amount) {
                cheapestOffer = offer
            }
            // Counts offers by isDirect in the same pass. Example: two direct offers and three
            // with transfers give directsCount 2 and transfersCount 3, hence MIXED.
            routesVariants[offer.isDirect()] = (routesVariants[offer.isDirect()] ?: 0) + 1
        }
        val directsCount = routesVariants[true] ?: 0
        val transfersCount = routesVariants[false] ?: 0

        return when {
            directsCount > 0 && transfersCount > 0 -> RouteType.MIXED
            // Falls through to ONLY_TRANSFERS whenever no offer is direct.
            directsCount > 0 -> RouteType.ONLY_DIRECT
            else -> RouteType.ONLY_TRANSFERS
        } to cheapestOffer
    }

    // Describes the whole result list; it is used only to choose the recommendation set.
    private enum class RouteType {
        ONLY_DIRECT,
        ONLY_TRANSFERS,
        MIXED
    }
}
