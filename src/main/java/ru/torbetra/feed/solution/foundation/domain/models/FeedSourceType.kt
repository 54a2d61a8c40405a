/*
 * Where a feed was opened from: the all-products (PTT) search, or a single-product app.
 */
package ru.torbetra.feed.solution.foundation.domain.models

enum class FeedSourceType {
    PTT,
    MONO_AVIA,
    MONO_TRAINS,
}
