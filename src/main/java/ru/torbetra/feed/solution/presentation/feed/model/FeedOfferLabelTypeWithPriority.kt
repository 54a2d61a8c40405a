package ru.torbetra.feed.solution.presentation.feed.model

/** A kind of offer label; of two labels the one with the higher priority is shown first. */
interface FeedOfferLabelTypeWithPriority {

	val priority: Short
}
