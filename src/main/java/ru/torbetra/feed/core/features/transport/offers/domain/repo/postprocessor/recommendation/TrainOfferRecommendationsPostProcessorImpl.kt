/*
 * Labels train offers with recommendations: offers that run a premium train get PREMIUM, the offer
 * the summary names as quickest gets FASTEST, and offers whose total route duration is under 1.1
 * times the quickest duration get FAST. The three generators write into one shared map keyed by
 * offer id and run in the fixed order held in recommendations. Each generator skips ids already in
 * the map, so an offer keeps only the first label it earns. Without a summary, only PREMIUM can be
 * given.
 */
@file:JvmName("TrainOfferRecommendationsPostProcessorKt")

package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation

import javax.inject.Inject
import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation.FAST
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation.FASTEST
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation.PREMIUM
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendationWithPriority
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Upper bound factor for FAST: with a quickest duration of 3600 s, an offer qualifies only below
 * 3960.0 s.
 */
private const val FAST_OFFER_DURATION_RATIO = 1.1

/**
 * Passes the base class a lambda that always returns true.
 */
class TrainOfferRecommendationsPostProcessorImpl @Inject constructor() :
    AbsTransportOfferRecommendationsPostProcessor<TrainOffer<*>, TrainOfferRecommendation, TrainOffersSummary, TrainFilters>(
        { true }
    ) {

    // This order decides which label wins when an offer qualifies for several: PREMIUM first, then
    // FASTEST, then FAST.
    private val recommendations =
        TrainOfferRecommendation.valuesSet.sortedBy {
            // As the lambda's result, this when must cover every constant, so a new recommendation
            // cannot compile without a rank here.
            when (it) {
                PREMIUM -> 0
                FASTEST -> 1
                FAST -> 2
            }
        }

    override fun generateRecommendations(
        offers: NonEmptyList<TrainOffer<*>>,
        summary: TrainOffersSummary?,
        filters: TrainFilters
    ): Map<String, TransportOfferRecommendationWithPriority<TrainOfferRecommendation>> {
        // A null summary gives two nulls, so both the FASTEST and FAST steps below are skipped.
        val (fastestOfferId, fastestOfferDuration) = summary?.minDurationOffer ?: (null to null)

        return buildMap<String, TransportOfferRecommendationWithPriority<TrainOfferRecommendation>> {
            recommendations.forEach { recommendation ->
                when (recommendation) {
                    PREMIUM -> generatePremiumRecommendations(this, offers)
                    FASTEST -> fastestOfferId?.let { generateFastestRecommendation(this, it) }
                    FAST -> fastestOfferDuration?.let { generateFastRecommendation(this, offers, it) }
                }
            }
        }
    }

    private fun generatePremiumRecommendations(
        result: MutableMap<String, TransportOfferRecommendationWithPriority<TrainOfferRecommendation>>,
        offers: NonEmptyList<TrainOffer<*>>
    ) {
        offers.forEach { offer ->
            if (!result.keys.contains(offer.id) && offer.hasTutuPremiumTrain) {
                result[offer.id] = generateRecommendation(PREMIUM)
            }
        }
    }

    private fun generateFastestRecommendation(
        result: MutableMap<String, TransportOfferRecommendationWithPriority<TrainOfferRecommendation>>,
        fastestOfferId: String
    ) {
        // An offer already marked PREMIUM keeps that label even when it is the quickest.
        if (result.keys.contains(fastestOfferId)) {
            return
        }

        result[fastestOfferId] = generateRecommendation(FASTEST)
    }

    private fun generateFastRecommendation(
        result: MutableMap<String, TransportOfferRecommendationWithPriority<TrainOfferRecommendation>>,
        offers: NonEmptyList<TrainOffer<*>>,
        fastestOfferDuration: Duration
    ) {
        val fastOfferMaxDuration = fastestOfferDuration.seconds * FAST_OFFER_DURATION_RATIO

        offers.forEach { offer ->
            if (result.keys.contains(offer.id)) return@forEach
            // Offers with no known total duration never get FAST.
            val totalDuration = offer.routes.totalDuration ?: return@forEach

            // The comparison is strict and in seconds: 3900 s passes a bound of 3960.0, but 3960 s
            // does not. The quickest offer already holds a label, so the check above skips it.
            if (totalDuration.seconds < fastOfferMaxDuration) {
                result[offer.id] = generateRecommendation(FAST)
            }
        }
    }

    // Every label gets the same priority, -1.
    private fun generateRecommendation(recommendation: TrainOfferRecommendation) =
        TransportOfferRecommendationWithPriority(-1, recommendation)
}
