/*
 * Bundles the search params with the feature and AB configs, which default to fresh instances; the
 * whole config is Serializable.
 */
package ru.torbetra.feed.solution.contract

import java.io.Serializable

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams

class FeedSolutionConfig(
    val searchParams: FeedSearchParams,
    val features: FeedSolutionFeatureConfig = FeedSolutionFeatureConfig(),
    val abConfig: FeedSolutionAbConfig = FeedSolutionAbConfig(),
) : Serializable
