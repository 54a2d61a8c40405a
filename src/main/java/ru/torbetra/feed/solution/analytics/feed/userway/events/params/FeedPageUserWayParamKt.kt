/*
 * Wraps a feed type in its page parameter, so callers can write feedType.asUserWayFeedPage().
 */
@file:JvmName("FeedPageUserWayParamKt")

package ru.torbetra.feed.solution.analytics.feed.userway.events.params

import ru.torbetra.feed.solution.foundation.domain.models.FeedType

fun FeedType.asUserWayFeedPage(): FeedPageUserWayParam {
    return FeedPageUserWayParam(this)
}
