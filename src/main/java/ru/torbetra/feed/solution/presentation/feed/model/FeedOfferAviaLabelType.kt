/*
 * Avia offer label types, each with a priority; RATING is highest at 10000.
 */
package ru.torbetra.feed.solution.presentation.feed.model

internal enum class FeedOfferAviaLabelType(
    override val priority: Short,
) : FeedOfferLabelTypeWithPriority {
    RATING(10000),
    CARRIER(1000),
    CHARTER(15),
    SEPARATE_TICKETS(14),
}
