/*
 * Visual style of a nearby-dates row; each empty-feed variant fixes one.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates

enum class TransportFeedNearbyDatesItemStyle {
    FILLED,
    WHITE
}
