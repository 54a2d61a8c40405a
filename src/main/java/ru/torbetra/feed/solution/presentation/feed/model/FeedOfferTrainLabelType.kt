/*
 * Train offer label types with priorities, from RATING at 10000 down to NO_ELECTRONIC_CHECK_IN at
 * 1.
 */
package ru.torbetra.feed.solution.presentation.feed.model

internal enum class FeedOfferTrainLabelType(
    override val priority: Short,
) : FeedOfferLabelTypeWithPriority {
    RATING(10000),
    TRAIN_NAME(1000),
    TRANSIT(14),
    NO_ELECTRONIC_CHECK_IN(1),
}
