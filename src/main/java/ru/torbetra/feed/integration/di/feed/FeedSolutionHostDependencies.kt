/*
 * Host-supplied values; the feed deeplink handler is bound into the feed graph.
 */
package ru.torbetra.feed.integration.di.feed

import ru.torbetra.feed.integration.deeplink.FeedDeeplinkHandler

/** Зависимости которые предоставляет хост приложения */
interface FeedSolutionHostDependencies {
    val feedDeeplinkHandler: FeedDeeplinkHandler
}
