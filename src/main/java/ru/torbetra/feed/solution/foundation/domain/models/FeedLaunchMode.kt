/*
 * How the feed was started: from inside the app, or from an app link.
 */
package ru.torbetra.feed.solution.foundation.domain.models

enum class FeedLaunchMode {
    REGULAR,
    APPLINK,
}
