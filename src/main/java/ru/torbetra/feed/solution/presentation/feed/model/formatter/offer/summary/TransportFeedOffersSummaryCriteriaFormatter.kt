package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary

import ru.torbetra.foundation.presentation.model.TextUiModel

/** The name of a transport offers summary's criteria, such as the cheapest or a car class. */
interface TransportFeedOffersSummaryCriteriaFormatter<CRITERIA> {

	fun format(criteria: CRITERIA): TextUiModel
}
