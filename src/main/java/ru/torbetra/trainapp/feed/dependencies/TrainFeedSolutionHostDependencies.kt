/*
 * Supplies the feed module with the host's deeplink handler, and also carries a search-params
 * builder that is not part of FeedSolutionHostDependencies; callers reach it only by casting to
 * this class.
 */
package ru.torbetra.trainapp.feed.dependencies

import ru.torbetra.feed.integration.deeplink.FeedDeeplinkHandler
import ru.torbetra.feed.integration.deeplink.FeedSearchParamsBuilder
import ru.torbetra.feed.integration.di.feed.FeedSolutionHostDependencies

class TrainFeedSolutionHostDependencies(
    override val feedDeeplinkHandler: FeedDeeplinkHandler,
    val feedSearchParamsBuilder: FeedSearchParamsBuilder,
) : FeedSolutionHostDependencies
